/*
 * Wraps a loaded WorkoutState in a one-item Observable of WorkoutForTodayLoadedAction, the shape
 * that flatMapObservable in HomeViewModel's workout load needs.
 */
package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.home.state.HomeAction;
import com.jalvivo.betterrunning.workout.model.WorkoutState;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

final class WorkoutToStateMapper<T, R> implements Function {
    public static final WorkoutToStateMapper INSTANCE = new WorkoutToStateMapper();

    WorkoutToStateMapper() {
    }

    public final Observable<HomeAction.WorkoutForTodayLoadedAction> apply(WorkoutState workoutState) {
        // A null state is rejected with an exception before wrapping.
        Intrinsics.checkParameterIsNotNull(workoutState, "workoutForToday");
        return Observable.just(new HomeAction.WorkoutForTodayLoadedAction(workoutState));
    }

    @Override
    public Object apply(Object o) {
        return apply((WorkoutState) o);
    }
}
