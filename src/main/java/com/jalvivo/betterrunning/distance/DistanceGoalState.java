/*
 * Immutable snapshot of the distance goal picker: the unit mode, whether the choice was saved, and
 * the chosen DistanceValue. It derives the option list for the current unit from DistanceGoals and
 * the position of the goal in that list. It compares by value across all three fields.
 */
package com.jalvivo.betterrunning.distance;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceGoalState {
   private final boolean imperialMode;
   private final boolean saved;
   private final DistanceValue distanceGoal;

   public DistanceGoalState() {
      // Mask 7 sets bits 1, 2 and 4, so this gives metric mode, not saved and the default goal.
      this(false, false, (DistanceValue)null, 7, (kotlin.jvm.internal.DefaultConstructorMarker)null);
   }

   public DistanceGoalState(boolean imperialMode, boolean saved, DistanceValue distanceGoal) {
      // A null goal is rejected, so getSelectedIndex can read it without a check.
      Intrinsics.checkParameterIsNotNull(distanceGoal, "distanceGoal");
      this.imperialMode = imperialMode;
      this.saved = saved;
      this.distanceGoal = distanceGoal;
   }

   // Uses the default of every argument whose bit is set in mask.
   public DistanceGoalState(boolean imperialMode, boolean saved, DistanceValue distanceGoal, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : imperialMode, (mask & 2) != 0 ? false : saved, (mask & 4) != 0 ? DistanceValue.Companion.getDefault() : distanceGoal);
   }

   public final List<Double> getDistanceOptions() {
      return DistanceGoals.Companion.getDistanceGoals(this.imperialMode);
   }

   public final DistanceValue getDistanceGoal() {
      return this.distanceGoal;
   }

   public final int getSelectedIndex() {
      double distance;
      if(this.imperialMode) {
         distance = this.distanceGoal.getDistanceMi();
      } else {
         distance = this.distanceGoal.getDistanceKm();
      }

      // indexOf uses Double.equals, so the result is -1 unless the goal's value for the current
      // unit is exactly one of the options.
      return this.getDistanceOptions().indexOf(distance);
   }

   public final boolean isImperialMode() {
      return this.imperialMode;
   }

   public final boolean isSaved() {
      return this.saved;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DistanceGoalState) {
            DistanceGoalState state = (DistanceGoalState)other;
            if(this.imperialMode == state.imperialMode && this.saved == state.saved && Intrinsics.areEqual(this.distanceGoal, state.distanceGoal)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int imperialHash = this.imperialMode ? 1 : 0;
      // Combines the fields with multiplier 31 in the same order as equals, so equal states hash
      // alike.
      int hash = imperialHash * 31;
      int savedHash = this.saved ? 1 : 0;

      hash = (hash + savedHash) * 31;
      DistanceValue goal = this.distanceGoal;
      return hash + (goal != null?goal.hashCode():0);
   }

   @Override
   public String toString() {
      return "DistanceGoalState(imperialMode=" + this.imperialMode + ", saved=" + this.saved + ", distanceGoal=" + this.distanceGoal + ")";
   }
}
