/*
 * Turns onboarding params into a SaveUserRequest: goal objects become their ids, and the distance
 * goal becomes kilometres.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.model;

import java.util.ArrayList;
import java.util.List;

import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.model.SaveUserRequest;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the params into a save request in SaveUserRequest's order. Height and weights are
 * already metric (the pickers convert), so nothing is converted here; a missing value is 0 and a
 * missing distance goal is the default one.
 */
public final class DefaultParamsMapper implements ParamsMapper {

    @Override
    public SaveUserRequest map(OnboardingParams params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Ids follow the set's iteration order; an empty goal set gives an empty list.
        List<Integer> goals = new ArrayList<>();
        for (Goal goal : params.getGoals()) {
            goals.add(goal.getId());
        }
        // Falls back to the default so that getDistanceKm is never called on null.
        DistanceValue distanceGoal = params.getDistanceGoal() != null ? params.getDistanceGoal() : DistanceValue.getDefault();
        // Example: a missing height gives 0.0 and a missing activity stays null.
        // estimatedDistance, isSubscribed and isImperial are not sent.
        return new SaveUserRequest(
                params.getHeight() != null ? params.getHeight() : 0.0,
                params.getCurrentWeight() != null ? params.getCurrentWeight() : 0.0,
                params.getTargetWeight() != null ? params.getTargetWeight() : 0.0,
                params.getPhysicalActivity() != null ? Integer.valueOf(params.getPhysicalActivity().getId()) : null,
                goals,
                distanceGoal.getDistanceKm(),
                params.getOnboardingPassed()
        );
    }
}
