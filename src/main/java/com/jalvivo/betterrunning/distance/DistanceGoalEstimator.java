/*
 * Estimates a starting distance goal from onboarding answers. The public calculate unpacks
 * OnboardingParams and passes height, both weights, goals and physical activity to the private
 * calculate. That method shifts the default mile value by whole miles and resolves the total
 * through DistanceGoals.findByMiles. No state is kept between calls.
 */
package com.jalvivo.betterrunning.distance;

import java.util.Set;

import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingParams;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceGoalEstimator {
   // Moves the default goal in miles by height, weight to lose, goals and activity level; null when nothing is known.
   private final DistanceValue calculate(Double height, Double currentWeight, Double targetWeight, Set<? extends Goal> goals, Intensity intensity) {
      // goals must be non-null because isEmpty is called on it; any one known input is enough to
      // go on.
      if(height == null && currentWeight == null && targetWeight == null && goals.isEmpty() && intensity == null) {
         return null;
      } else {
         // Example: height 185, weights 90 and 80 (loss 10, so +1), LoseWeightGoal and
         // ExperiencedIntensity give 5 + 1 + 1 + 1 + 1 = 9 miles.
         double distance = DistanceValue.Companion.getDefault().getDistanceMi();
         int increment;
         if(height != null) {
            double heightValue = height.doubleValue();
            // Heights of exactly 160 or 180 leave the distance unchanged.
            if(heightValue < 160.0D) {
               distance -= (double)1;
            } else if(heightValue > 180.0D) {
               distance += (double)1;
            }
         }

         double weightToLose;
         if(currentWeight != null && targetWeight != null) {
            weightToLose = currentWeight.doubleValue() - targetWeight.doubleValue();
         } else {
            // A missing weight counts as no loss, so neither weight step applies; a gain gives a
            // negative value and adds nothing.
            weightToLose = 0.0D;
         }

         if(weightToLose >= 12.0D) {
            increment = 2;
            distance += (double)increment;
         } else if(weightToLose >= 7.0D) {
            increment = 1;
            distance += (double)increment;
         }

         if(goals.contains(Goal.LoseWeightGoal.INSTANCE)) {
            distance += (double)1;
         }

         if(Intrinsics.areEqual(intensity, Intensity.BeginnerIntensity.INSTANCE)) {
            distance -= (double)1;
         } else if(Intrinsics.areEqual(intensity, Intensity.ExperiencedIntensity.INSTANCE)) {
            distance += (double)1;
         }

         // findByMiles accepts only a table mile value equal to distance and throws
         // NoSuchElementException otherwise.
         return DistanceGoals.Companion.findByMiles(distance);
      }
   }

   
   public final DistanceValue calculate(OnboardingParams onboardingParams) {
      Intrinsics.checkParameterIsNotNull(onboardingParams, "onboardingParams");
      return this.calculate(onboardingParams.getHeight(), onboardingParams.getCurrentWeight(), onboardingParams.getTargetWeight(), onboardingParams.getGoals(), onboardingParams.getPhysicalActivity());
   }
}
