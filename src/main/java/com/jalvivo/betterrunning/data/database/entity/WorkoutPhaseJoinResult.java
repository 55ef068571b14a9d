/*
 * Immutable pairing of a PhaseEntity with the duration and position that phase has inside a
 * workout. The phase must not be null. equals and hashCode defer to PhaseEntity for the phase and
 * compare the two ints directly.
 */
package com.jalvivo.betterrunning.data.database.entity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPhaseJoinResult {
   private final PhaseEntity phase;
   private final int phaseDuration;
   private final int phasePositionInWorkout;

   public WorkoutPhaseJoinResult(PhaseEntity phase, int phaseDuration, int phasePositionInWorkout) {
      Intrinsics.checkParameterIsNotNull(phase, "phase");
      this.phase = phase;
      this.phaseDuration = phaseDuration;
      this.phasePositionInWorkout = phasePositionInWorkout;
   }

   @Override
   public String toString() {
      return "WorkoutPhaseJoinResult(phase=" + this.phase + ", phaseDuration=" + this.phaseDuration + ", phasePositionInWorkout=" + this.phasePositionInWorkout + ")";
   }

   @Override
   public int hashCode() {
      PhaseEntity phase = this.phase;
      int phaseHash;
      if (phase != null) {
         phaseHash = phase.hashCode();
      } else {
         phaseHash = 0;
      }

      // Folds the phase hash, then duration, then position, with the multiplier 31; a phase hash
      // of 0 stands for a null phase.
      return (phaseHash * 31 + this.phaseDuration) * 31 + this.phasePositionInWorkout;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WorkoutPhaseJoinResult) {
            WorkoutPhaseJoinResult result = (WorkoutPhaseJoinResult)other;
            // Equality of the phase relies on PhaseEntity.equals, so results with equal phases but
            // different durations or positions differ.
            if (Intrinsics.areEqual(this.phase, result.phase) && this.phaseDuration == result.phaseDuration && this.phasePositionInWorkout == result.phasePositionInWorkout) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final PhaseEntity getPhase() {
      return this.phase;
   }

   public final int getPhaseDuration() {
      return this.phaseDuration;
   }

   public final int getPhasePositionInWorkout() {
      return this.phasePositionInWorkout;
   }
}
