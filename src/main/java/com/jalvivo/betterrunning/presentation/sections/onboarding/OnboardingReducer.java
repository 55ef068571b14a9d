/*
 * Computes the next onboarding state from the last state and one action, as a two-argument
 * function. Each matched action rebuilds the params or other state fields through copy$default
 * calls whose int masks choose, bit by bit, which positional arguments are used. Changes to
 * height, weights, goals or intensity go through applyParams, which also asks the injected
 * DistanceGoalEstimator for a fresh distance goal. The result carries an OnboardingStatus naming
 * the kind of change.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.jalvivo.betterrunning.distance.DistanceGoalEstimator;
import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingParams;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.OnboardingSubscriptionParams;

public final class OnboardingReducer implements Function2<OnboardingState, OnboardingAction, OnboardingState> {
    private final DistanceGoalEstimator distanceGoalCalculator;

    private final OnboardingParams applyParams(OnboardingParams onboardingParams, Double height, Double currentWeight, Double targetWeight, Set<? extends Goal> goals, Intensity intensity, boolean imperialMode) {
        // Mask 480 (0x20+0x40+0x80+0x100) leaves clear the bits of the slots given goals,
        // intensity, height, both weights and imperialMode. This copy comes first so that
        // calculate sees the new inputs.
        OnboardingParams params = OnboardingParams.copy$default(onboardingParams, goals, intensity, height, currentWeight, targetWeight, null, null, false, false, imperialMode, 480, null);
        DistanceValue distanceGoal = distanceGoalCalculator.calculate(params);
        // 927 is 1023 minus 0x20 and 0x40, which are the two slots that both receive the estimate.
        return OnboardingParams.copy$default(params, null, null, null, null, null, distanceGoal, distanceGoal, false, false, false, 927, null);
    }

    // Every bit set in mask takes the value from the given params instead of the passed argument.
    static OnboardingParams applyParams$default(OnboardingReducer reducer, OnboardingParams params, Double height, Double currentWeight, Double targetWeight, Set goals, Intensity intensity, boolean imperialMode, int mask, Object marker) {
        // Bit 0x1 is never read here. For example, mask 110 (0x2+0x4+0x8+0x20+0x40) takes
        // everything from params except goals.
        return reducer.applyParams(params, (mask & 2) != 0 ? params.getHeight() : height,
                (mask & 4) != 0 ? params.getCurrentWeight() : currentWeight,
                (mask & 8) != 0 ? params.getTargetWeight() : targetWeight,
                (mask & 0x10) != 0 ? params.getGoals() : goals,
                (mask & 0x20) != 0 ? params.getPhysicalActivity() : intensity,
                (mask & 0x40) != 0 ? params.isImperial() : imperialMode);
    }

    @Override
    public OnboardingState invoke(OnboardingState lastState, OnboardingAction action) {
        Intrinsics.checkParameterIsNotNull(lastState, "lastState");
        Intrinsics.checkParameterIsNotNull(action, "action");
        OnboardingParams params = lastState.getOnboardingParams();
        OnboardingParams updatedParams;
        if (action instanceof OnboardingAction.DeselectGoalAction) {
            // minus returns a new set. Removing a goal that is not selected gives an equal set,
            // but the distance goal is still recomputed and PARAMS_UPDATED is still reported.
            updatedParams = applyParams$default(this, params, null, null, null, SetsKt.minus(params.getGoals(), ((OnboardingAction.DeselectGoalAction) action).getGoal()), null, false, 110, null);
        } else if (action instanceof OnboardingAction.SelectGoalAction) {
            // plus keeps set semantics, so selecting the same goal twice leaves a single entry.
            updatedParams = applyParams$default(this, params, null, null, null, SetsKt.plus(params.getGoals(), ((OnboardingAction.SelectGoalAction) action).getGoal()), null, false, 110, null);
        } else if (action instanceof OnboardingAction.SelectPhysicalActivityAction) {
            // Mask 94 (0x2+0x4+0x8+0x10+0x40) takes only intensity from the call, here the
            // action's.
            updatedParams = applyParams$default(this, params, null, null, null, null, ((OnboardingAction.SelectPhysicalActivityAction) action).getPhysicalActivity(), false, 94, null);
        } else if (action instanceof OnboardingAction.SkipAction) {
            // clears the selected intensity
            updatedParams = applyParams$default(this, params, null, null, null, null, null, false, 94, null);
        } else if (action instanceof OnboardingAction.UpdateWeightAction) {
            OnboardingAction.UpdateWeightAction updateWeight = (OnboardingAction.UpdateWeightAction) action;
            Double weight = updateWeight.getWeight();
            boolean imperialMode = updateWeight.isImperial();
            // Mask 58 (0x2+0x8+0x10+0x20) means only the current weight and the imperial flag come
            // from the action.
            updatedParams = applyParams$default(this, params, null, weight, null, null, null, imperialMode, 58, null);
        } else if (action instanceof OnboardingAction.UpdateTargetWeightAction) {
            OnboardingAction.UpdateTargetWeightAction updateTargetWeight = (OnboardingAction.UpdateTargetWeightAction) action;
            Double targetWeight = updateTargetWeight.getTargetWeight();
            boolean imperialMode = updateTargetWeight.isImperial();
            // Mask 54 (0x2+0x4+0x10+0x20) means only the target weight and the imperial flag come
            // from the action.
            updatedParams = applyParams$default(this, params, null, null, targetWeight, null, null, imperialMode, 54, null);
        } else if (action instanceof OnboardingAction.UpdateHeightAction) {
            OnboardingAction.UpdateHeightAction updateHeight = (OnboardingAction.UpdateHeightAction) action;
            Double height = updateHeight.getHeight();
            boolean imperialMode = updateHeight.isImperial();
            // Mask 60 (0x4+0x8+0x10+0x20) means only the height and the imperial flag come from
            // the action.
            updatedParams = applyParams$default(this, params, height, null, null, null, null, imperialMode, 60, null);
        } else if (action instanceof OnboardingAction.SelectDistanceGoalAction) {
            // This branch bypasses the estimator. Mask 991 (1023 minus 0x20) sets only the slot
            // that applyParams fills with the estimate, so the next input change overwrites this
            // choice.
            updatedParams = OnboardingParams.copy$default(params, null, null, null, null, null, ((OnboardingAction.SelectDistanceGoalAction) action).getDistanceGoal(), null, false, false, false, 991, null);
        } else if (action instanceof OnboardingAction.ChangeMeasurementSystem) {
            // Mask 511 leaves only bit 0x200, the imperial slot, open. Stored numbers and the
            // distance goal carry over as they are, and the estimator is not called.
            OnboardingParams paramsCopy = OnboardingParams.copy$default(lastState.getOnboardingParams(), null, null, null, null, null, null, null, false, false, ((OnboardingAction.ChangeMeasurementSystem) action).isImperial(), 511, null);
            // Mask 14 replaces params and status. Returning early here gives
            // MEASUREMENT_SYSTEM_CHANGED instead of PARAMS_UPDATED.
            return OnboardingState.copy$default(lastState, paramsCopy, null, null, 0, OnboardingStatus.MEASUREMENT_SYSTEM_CHANGED, 14, null);
        } else if (action instanceof OnboardingAction.FinishOnboardingAction) {
            // Mask 735 (1023 minus 0x20 and 0x100) puts the action's goal in the sixth slot and
            // true in the ninth.
            updatedParams = OnboardingParams.copy$default(params, null, null, null, null, null, ((OnboardingAction.FinishOnboardingAction) action).getDistanceGoal(), null, false, true, false, 735, null);
        } else if (action instanceof OnboardingAction.SubscriptionPlanSelectedAction) {
            OnboardingSubscriptionParams subscriptionParams = new OnboardingSubscriptionParams(((OnboardingAction.SubscriptionPlanSelectedAction) action).getSkuItem(), null, 2, null);
            // Mask 13 (0x1+0x4+0x8) keeps params, screen and step number.
            return OnboardingState.copy$default(lastState, null, subscriptionParams, null, 0, OnboardingStatus.SUBSCRIPTION_PLAN_UPDATED, 13, null);
        } else if (action instanceof OnboardingAction.UserSubscribedAction || action instanceof OnboardingAction.DisplayAction) {
            // Mask 895 (1023 minus 0x80) changes only the eighth slot, setting it to true. The SKU
            // id in UserSubscribedAction is not read.
            updatedParams = OnboardingParams.copy$default(params, null, null, null, null, null, null, null, true, false, false, 895, null);
        } else if (action instanceof OnboardingAction.ScreenOpenedAction) {
            OnboardingScreen screen = ((OnboardingAction.ScreenOpenedAction) action).getScreen();
            // the screen's step number, absent for screens outside the progress
            Number stepNumber = screen.getId();
            OnboardingStatus status = Intrinsics.areEqual(screen, OnboardingScreen.Start.INSTANCE) ? OnboardingStatus.PROGRESS_RESET : OnboardingStatus.PROGRESS_UPDATED;
            if (stepNumber != null) {
                // Mask 3 keeps params and subscription, so a screen whose id is 4 stores
                // stepsCount 4.
                return OnboardingState.copy$default(lastState, null, null, screen, stepNumber.intValue(), status, 3, null);
            }
            // Mask 11 also keeps the old stepsCount. A screen without an id therefore changes the
            // screen and status but leaves the last step number.
            return OnboardingState.copy$default(lastState, null, null, screen, 0, status, 11, null);
        } else {
            // Any action not matched above gets the same instance back, unchanged.
            return lastState;
        }
        return OnboardingState.copy$default(lastState, updatedParams, null, null, 0, OnboardingStatus.PARAMS_UPDATED, 14, null);
    }

    public OnboardingReducer(DistanceGoalEstimator distanceGoalCalculator) {
        super();
        Intrinsics.checkParameterIsNotNull(distanceGoalCalculator, "distanceGoalCalculator");
        this.distanceGoalCalculator = distanceGoalCalculator;
    }
}
