/*
 * Immutable record of progress on one workout within a program, identified by progressId. A masked
 * constructor lets callers leave progressId at 0. equals, hashCode and toString use all three
 * ints.
 */
package com.jalvivo.betterrunning.data.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WorkoutProgressEntity {
   private final int programId;
   private final int workoutId;
   private final int progressId;

   public WorkoutProgressEntity(int programId, int workoutId, int progressId) {
      this.programId = programId;
      this.workoutId = workoutId;
      this.progressId = progressId;
   }

   // Bit 2 of the mask selects the default id of 0.
   public WorkoutProgressEntity(int programId, int workoutId, int progressId, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 with progressId 99 stores 0, while mask 0 keeps 99; no other bit is
      // read.
      this(programId, workoutId, (mask & 4) != 0 ? 0 : progressId);
   }

   @Override
   public String toString() {
      // Prints progressId under the label id.
      return "WorkoutProgressEntity(programId=" + this.programId + ", workoutId=" + this.workoutId + ", id=" + this.progressId + ")";
   }

   @Override
   public int hashCode() {
      // For example, programId 2, workoutId 5 and progressId 0 give (2*31+5)*31+0 = 2077.
      return (this.programId * 31 + this.workoutId) * 31 + this.progressId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WorkoutProgressEntity) {
            WorkoutProgressEntity entity = (WorkoutProgressEntity)other;
            if (this.programId == entity.programId && this.workoutId == entity.workoutId && this.progressId == entity.progressId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int getProgramId() {
      return this.programId;
   }

   public final int getWorkoutId() {
      return this.workoutId;
   }

   public final int getProgressId() {
      return this.progressId;
   }
}
