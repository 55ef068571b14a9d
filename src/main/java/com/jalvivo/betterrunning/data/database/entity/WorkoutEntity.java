/*
 * Immutable value holder for one workout inside a program: its ids, texts, position, duration,
 * image reference, and demo and payable flags. The constructor refuses a null title or
 * description, while image may be null. equals, hashCode and toString cover all nine fields, so
 * two entities with identical field values are interchangeable in hash-based collections.
 */
package com.jalvivo.betterrunning.data.database.entity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutEntity {
   private final int workoutId;
   private final int programId;
   private final String title;
   private final String description;
   private final int position;
   private final boolean demo;
   private final boolean payable;
   private final int duration;
   private final String image;

   public WorkoutEntity(int workoutId, int programId, String title, String description, int position, boolean demo, boolean payable, int duration, String image) {
      // Both checks run before any field is set, so a null title or description stops construction
      // without leaving a partial object.
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(description, "description");
      this.workoutId = workoutId;
      this.programId = programId;
      this.title = title;
      this.description = description;
      this.position = position;
      this.demo = demo;
      this.payable = payable;
      this.duration = duration;
      this.image = image;
   }

   @Override
   public String toString() {
      // Prints workoutId under the label id.
      return "WorkoutEntity(id=" + this.workoutId + ", programId=" + this.programId + ", title=" + this.title + ", description=" + this.description + ", position=" + this.position + ", demo=" + this.demo + ", payable=" + this.payable + ", duration=" + this.duration + ", image=" + this.image + ")";
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with the multiplier 31. Strings add their own hash,
      // or 0 when null, and booleans add 1 or 0.
      int result = (this.workoutId * 31 + this.programId) * 31;
      String title = this.title;
      result = (result + (title != null ? title.hashCode() : 0)) * 31;
      String description = this.description;
      result = ((result + (description != null ? description.hashCode() : 0)) * 31 + this.position) * 31;
      result = (result + (this.demo ? 1 : 0)) * 31;
      result = ((result + (this.payable ? 1 : 0)) * 31 + this.duration) * 31;
      String image = this.image;
      // A null image contributes 0, matching equals, where two null images count as equal.
      return result + (image != null ? image.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WorkoutEntity) {
            WorkoutEntity entity = (WorkoutEntity)other;
            // Strings are compared with null-safe equality; the int and boolean fields must match
            // exactly.
            if (this.workoutId == entity.workoutId && this.programId == entity.programId && Intrinsics.areEqual(this.title, entity.title) && Intrinsics.areEqual(this.description, entity.description) && this.position == entity.position && this.demo == entity.demo && this.payable == entity.payable && this.duration == entity.duration && Intrinsics.areEqual(this.image, entity.image)) {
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

   public final int getProgramId() {
      return this.programId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getDescription() {
      return this.description;
   }

   public final int getPosition() {
      return this.position;
   }

   public final boolean isDemo() {
      return this.demo;
   }

   public final boolean isPayable() {
      return this.payable;
   }

   public final int getDuration() {
      return this.duration;
   }

   public final String getImage() {
      return this.image;
   }
}
