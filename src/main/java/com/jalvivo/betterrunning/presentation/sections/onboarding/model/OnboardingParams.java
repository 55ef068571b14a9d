/*
 * Holds the onboarding answers as an immutable value with equals, hashCode and toString over all
 * ten fields. It also has a copy method and mask-driven variants that choose, field by field,
 * between an argument and a default or kept value. Changing one answer means building a new
 * object; copy$default does this while keeping the fields its mask names.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.model;

import java.util.Set;

import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the user entered during onboarding. Height is in cm and weights in kg; isImperial only
 * tells how they are shown. Mask bits, in field order: 1 goals, 2 physicalActivity, 4 height,
 * 8 currentWeight, 16 targetWeight, 32 distanceGoal, 64 estimatedDistance, 128 isSubscribed,
 * 256 onboardingPassed, 512 isImperial.
 */
public final class OnboardingParams {
    /**
     * Never null, since the constructor rejects a null set; no goals means an empty set.
     */
    private final Set<Goal> goals;
    /**
     * Null until an activity level is chosen; DefaultParamsMapper then sends a null id.
     */
    private final Intensity physicalActivity;
    /**
     * Null means not entered yet; DefaultParamsMapper then sends 0.0 for height and for both
     * weights.
     */
    private final Double height;
    private final Double currentWeight;
    private final Double targetWeight;
    /**
     * When saving, a null distance goal is replaced by DistanceValue.getDefault().
     */
    private final DistanceValue distanceGoal;
    /**
     * Not part of the save request that DefaultParamsMapper builds.
     */
    private final DistanceValue estimatedDistance;
    private final boolean isSubscribed;
    private final boolean onboardingPassed;
    private final boolean isImperial;

    /**
     * Only goals is checked for null; every other object argument may be null.
     */
    public OnboardingParams(Set<? extends Goal> goals, Intensity physicalActivity, Double height, Double currentWeight, Double targetWeight, DistanceValue distanceGoal, DistanceValue estimatedDistance, boolean isSubscribed, boolean onboardingPassed, boolean isImperial) {
        Intrinsics.checkParameterIsNotNull(goals, "goals");
        // Keeps the caller's set itself rather than a copy. The unchecked cast drops the wildcard
        // so getGoals can return Set<Goal>.
        this.goals = (Set<Goal>) goals;
        this.physicalActivity = physicalActivity;
        this.height = height;
        this.currentWeight = currentWeight;
        this.targetWeight = targetWeight;
        this.distanceGoal = distanceGoal;
        this.estimatedDistance = estimatedDistance;
        this.isSubscribed = isSubscribed;
        this.onboardingPassed = onboardingPassed;
        this.isImperial = isImperial;
    }

    // Every bit set in mask takes the default (empty goals, null, false) instead of the argument.
    public OnboardingParams(Set<? extends Goal> goals, Intensity physicalActivity, Double height, Double currentWeight, Double targetWeight, DistanceValue distanceGoal, DistanceValue estimatedDistance, boolean isSubscribed, boolean onboardingPassed, boolean isImperial, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1023 sets every bit, giving empty goals, null for the six object fields
        // and false for all three flags. Mask 0 uses every argument.
        this((mask & 1) != 0 ? SetsKt.<Goal>emptySet() : goals,
                (mask & 2) != 0 ? null : physicalActivity,
                (mask & 4) != 0 ? null : height,
                (mask & 8) != 0 ? null : currentWeight,
                (mask & 16) != 0 ? null : targetWeight,
                (mask & 32) != 0 ? null : distanceGoal,
                (mask & 64) != 0 ? null : estimatedDistance,
                (mask & 128) != 0 ? false : isSubscribed,
                (mask & 256) != 0 ? false : onboardingPassed,
                (mask & 512) != 0 ? false : isImperial);
    }

    /**
     * Takes every field explicitly; to change only some fields, copy$default keeps the rest.
     */
    public final OnboardingParams copy(Set<? extends Goal> goals, Intensity physicalActivity, Double height, Double currentWeight, Double targetWeight, DistanceValue distanceGoal, DistanceValue estimatedDistance, boolean isSubscribed, boolean onboardingPassed, boolean isImperial) {
        return new OnboardingParams(goals, physicalActivity, height, currentWeight, targetWeight, distanceGoal, estimatedDistance, isSubscribed, onboardingPassed, isImperial);
    }

    // Every bit set in mask keeps the value of the given params instead of the passed argument.
    public static OnboardingParams copy$default(OnboardingParams params, Set<? extends Goal> goals, Intensity physicalActivity, Double height, Double currentWeight, Double targetWeight, DistanceValue distanceGoal, DistanceValue estimatedDistance, boolean isSubscribed, boolean onboardingPassed, boolean isImperial, int mask, Object marker) {
        // Example: mask 1019, every bit but 4, keeps every field of params except height, which
        // takes the passed argument. The marker is ignored.
        return params.copy((mask & 1) != 0 ? params.goals : goals,
                (mask & 2) != 0 ? params.physicalActivity : physicalActivity,
                (mask & 4) != 0 ? params.height : height,
                (mask & 8) != 0 ? params.currentWeight : currentWeight,
                (mask & 16) != 0 ? params.targetWeight : targetWeight,
                (mask & 32) != 0 ? params.distanceGoal : distanceGoal,
                (mask & 64) != 0 ? params.estimatedDistance : estimatedDistance,
                (mask & 128) != 0 ? params.isSubscribed : isSubscribed,
                (mask & 256) != 0 ? params.onboardingPassed : onboardingPassed,
                (mask & 512) != 0 ? params.isImperial : isImperial);
    }

    public final Set<Goal> getGoals() {
        return goals;
    }

    public final Intensity getPhysicalActivity() {
        return physicalActivity;
    }

    public final Double getHeight() {
        return height;
    }

    public final Double getCurrentWeight() {
        return currentWeight;
    }

    public final Double getTargetWeight() {
        return targetWeight;
    }

    public final DistanceValue getDistanceGoal() {
        return distanceGoal;
    }

    public final DistanceValue getEstimatedDistance() {
        return estimatedDistance;
    }

    // true once a subscription was found or bought; Finish then skips the sale screen.
    public final boolean isSubscribed() {
        return isSubscribed;
    }

    /**
     * Sent in the save request as it is.
     */
    public final boolean getOnboardingPassed() {
        return onboardingPassed;
    }

    public final boolean isImperial() {
        return isImperial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingParams)) {
            return false;
        }
        OnboardingParams that = (OnboardingParams) other;
        // Doubles compare with Double.equals, so 0.0 and -0.0 are different heights and NaN equals
        // NaN.
        return Intrinsics.areEqual(goals, that.goals) && Intrinsics.areEqual(physicalActivity, that.physicalActivity)
                && Intrinsics.areEqual(height, that.height) && Intrinsics.areEqual(currentWeight, that.currentWeight)
                && Intrinsics.areEqual(targetWeight, that.targetWeight) && Intrinsics.areEqual(distanceGoal, that.distanceGoal)
                && Intrinsics.areEqual(estimatedDistance, that.estimatedDistance) && isSubscribed == that.isSubscribed
                && onboardingPassed == that.onboardingPassed && isImperial == that.isImperial;
    }

    @Override
    public int hashCode() {
        // The field order is fixed, booleans go in boxed, and null fields hash to 0, so params
        // that are equal always get the same hash.
        Object[] fields = {goals, physicalActivity, height, currentWeight, targetWeight, distanceGoal, estimatedDistance, isSubscribed, onboardingPassed, isImperial};
        return java.util.Arrays.hashCode(fields);
    }

    @Override
    public String toString() {
        return "OnboardingParams(goals=" + goals + ", physicalActivity=" + physicalActivity + ", height=" + height
                + ", currentWeight=" + currentWeight + ", targetWeight=" + targetWeight + ", distanceGoal=" + distanceGoal
                + ", estimatedDistance=" + estimatedDistance + ", planType=" + isSubscribed
                + ", onboardingPassed=" + onboardingPassed + ", isImperial=" + isImperial + ")";
    }
}
