/*
 * Immutable record linking a phase to a workout, with the phase's position and duration in that
 * workout. equals, hashCode and toString use all four int fields.
 */
package com.jalvivo.betterrunning.data.database.entity;

public final class WorkoutPhaseEntity {
   private final int workoutId;
   private final int phaseId;
   private final int phasePositionInWorkout;
   private final int phaseDuration;

   public WorkoutPhaseEntity(int workoutId, int phaseId, int phasePositionInWorkout, int phaseDuration) {
      this.workoutId = workoutId;
      this.phaseId = phaseId;
      this.phasePositionInWorkout = phasePositionInWorkout;
      this.phaseDuration = phaseDuration;
   }

   @Override
   public String toString() {
      return "WorkoutPhaseEntity(workoutId=" + this.workoutId + ", phaseId=" + this.phaseId + ", phasePositionInWorkout=" + this.phasePositionInWorkout + ", phaseDuration=" + this.phaseDuration + ")";
   }

   @Override
   public int hashCode() {
      // For example, workoutId 1, phaseId 2, position 3 and duration 4 give ((1*31+2)*31+3)*31+4 =
      // 31810. Int overflow simply wraps for large ids.
      return ((this.workoutId * 31 + this.phaseId) * 31 + this.phasePositionInWorkout) * 31 + this.phaseDuration;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WorkoutPhaseEntity) {
            WorkoutPhaseEntity entity = (WorkoutPhaseEntity)other;
            // Equal only when all four ints match, so the same phase at another position is a
            // separate entry.
            if (this.workoutId == entity.workoutId && this.phaseId == entity.phaseId && this.phasePositionInWorkout == entity.phasePositionInWorkout && this.phaseDuration == entity.phaseDuration) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int getWorkoutId() {
      return this.workoutId;
   }

   public final int getPhaseId() {
      return this.phaseId;
   }

   public final int getPhasePositionInWorkout() {
      return this.phasePositionInWorkout;
   }

   public final int getPhaseDuration() {
      return this.phaseDuration;
   }
}
