/*
 * Turns a User into a SaveUserRequest by copying height, weight, target weight, running activity,
 * goals and target distance in that order, with the final argument fixed to true; a null user
 * fails the Kotlin null check.
 */
package com.jalvivo.betterrunning.profileedit.mapping;

import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultUserMapper implements UserMapper {

    @Override
    public SaveUserRequest map(User user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        return new SaveUserRequest(
                user.getHeight(),
                user.getWeight(),
                user.getTargetWeight(),
                user.getRunningActivity(),
                user.getGoals(),
                user.getTargetDistance(),
                true
        );
    }

}
