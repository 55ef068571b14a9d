package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.distance.DistanceGoals;
import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.model.User;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Function bridge: the generic apply casts its argument to User, and any other type throws
 * ClassCastException.
 */
final class HomeUserMapper<T, R> implements Function {
    public static final HomeUserMapper INSTANCE = new HomeUserMapper();

    HomeUserMapper() {
    }

    public final DistanceValue apply(User user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        // Maps the user's target distance to a DistanceValue using DistanceGoals.
        return DistanceGoals.Companion.fromTargetDistance(user.getTargetDistance());
    }

    @Override
    public Object apply(Object o) {
        return apply((User) o);
    }
}
