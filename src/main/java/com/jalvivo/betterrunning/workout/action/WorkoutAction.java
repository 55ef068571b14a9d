/*
 * Defines a closed set of workout actions, each a small value object whose fields are final and
 * set once in its constructor. The private base constructor means only the classes nested here can
 * extend WorkoutAction, so code that branches over actions faces a fixed list of kinds. Kinds that
 * carry data compare and hash by all of their fields, so two actions built from the same values
 * are equal. The three field-less kinds exist once each as INSTANCE and compare by identity. Every
 * String field is checked non-null on construction except the description of NewExerciseStart and
 * LastExerciseStart.
 */
package com.jalvivo.betterrunning.workout.action;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkoutAction {
   /**
    * Private, so only the classes nested in this file can extend WorkoutAction, and the set of
    * action kinds is fixed to those declared here.
    */
   private WorkoutAction() {
   }

   /**
    * Carries a duration and a description, and both decide equality; the description is required,
    * while the duration is stored with no range check.
    */
   public static final class CooldownStart extends WorkoutAction {
      private final int duration;
      private final String description;

      public CooldownStart(int duration, String description) {
         super();
         // Throws before any field is assigned when the description is null, so getDescription
         // never returns null.
         Intrinsics.checkParameterIsNotNull(description, "description");
         this.duration = duration;
         this.description = description;
      }

      public final String getDescription() {
         return this.description;
      }

      public final int getDuration() {
         return this.duration;
      }

      /**
       * The same reference is equal at once; otherwise the other object must be a CooldownStart
       * with an equal duration and description, and null or any other type is unequal.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof CooldownStart) {
               CooldownStart that = (CooldownStart)other;
               if (this.duration == that.duration && Intrinsics.areEqual(this.description, that.description)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      public int hashCode() {
         int result = this.duration;
         String text = this.description;
         // Uses the usual 31-multiplier hash over both fields; for example, duration 300 and
         // description "x" give 300 * 31 + 120 = 9420, and equal objects hash alike.
         return result * 31 + (text != null ? text.hashCode() : 0);
      }

      public String toString() {
         // Lists every field by name, for example CooldownStart(duration=300, description=x).
         return "CooldownStart(duration=" + this.duration + ", description=" + this.description + ")";
      }
   }

   /**
    * Field-less action; the private constructor keeps INSTANCE the only object, so reference
    * comparison is enough to recognise it.
    */
   public static final class ConfirmFinish extends WorkoutAction {
      /**
       * Created eagerly when the class initialises; the class overrides no equals, hashCode or
       * toString, so those come from Object.
       */
      public static final ConfirmFinish INSTANCE = new ConfirmFinish();

      private ConfirmFinish() {
         super();
      }
   }

   /**
    * Single shared instance, like ConfirmFinish; compare it by reference or with instanceof.
    */
   public static final class ConfirmQuit extends WorkoutAction {
      public static final ConfirmQuit INSTANCE = new ConfirmQuit();

      private ConfirmQuit() {
         super();
      }
   }

   /**
    * Holds a remaining time and a required phase title; only the title has a getter, yet both
    * fields decide equality and the hash.
    */
   public static final class ContinueMessage extends WorkoutAction {
      private final int remainingTime;
      private final String phaseTitle;

      public ContinueMessage(int remainingTime, String phaseTitle) {
         super();
         // A null phaseTitle throws here; remainingTime is stored without any range check.
         Intrinsics.checkParameterIsNotNull(phaseTitle, "phaseTitle");
         this.remainingTime = remainingTime;
         this.phaseTitle = phaseTitle;
      }

      public final String getPhaseTitle() {
         return this.phaseTitle;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ContinueMessage) {
               ContinueMessage that = (ContinueMessage)other;
               if (this.remainingTime == that.remainingTime && Intrinsics.areEqual(this.phaseTitle, that.phaseTitle)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      public int hashCode() {
         int result = this.remainingTime;
         String text = this.phaseTitle;
         // For example, remaining time 2 and title "x" hash to 2 * 31 + 120 = 182.
         return result * 31 + (text != null ? text.hashCode() : 0);
      }

      public String toString() {
         return "ContinueMessage(remainingTime=" + this.remainingTime + ", phaseTitle=" + this.phaseTitle + ")";
      }
   }

   /**
    * Field-less singleton, like ConfirmFinish; equality is by identity.
    */
   public static final class FinishWorkout extends WorkoutAction {
      public static final FinishWorkout INSTANCE = new FinishWorkout();

      private FinishWorkout() {
         super();
      }
   }

   /**
    * Duration, phase title and description all take part in equality; the title and the
    * description are both checked non-null in the constructor.
    */
   public static final class FirstExerciseStart extends WorkoutAction {
      private final int duration;
      private final String phaseTitle;
      private final String description;

      public FirstExerciseStart(int duration, String phaseTitle, String description) {
         super();
         Intrinsics.checkParameterIsNotNull(phaseTitle, "phaseTitle");
         Intrinsics.checkParameterIsNotNull(description, "description");
         this.duration = duration;
         this.phaseTitle = phaseTitle;
         this.description = description;
      }

      public final String getDescription() {
         return this.description;
      }

      public final int getDuration() {
         return this.duration;
      }

      public final String getPhaseTitle() {
         return this.phaseTitle;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof FirstExerciseStart) {
               FirstExerciseStart that = (FirstExerciseStart)other;
               // All three fields must match, and the exact class must match first, so a
               // SingleExerciseStart with the same values is still unequal.
               if (this.duration == that.duration && Intrinsics.areEqual(this.phaseTitle, that.phaseTitle) && Intrinsics.areEqual(this.description, that.description)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      public int hashCode() {
         int result = this.duration;
         String text = this.phaseTitle;
         int phaseTitleHash = text != null ? text.hashCode() : 0;
         text = this.description;
         // Folds the fields left to right: duration 1, title "a" (97) and description "b" (98)
         // give (31 + 97) * 31 + 98 = 4066. The int arithmetic wraps silently on overflow.
         return (result * 31 + phaseTitleHash) * 31 + (text != null ? text.hashCode() : 0);
      }

      public String toString() {
         return "FirstExerciseStart(duration=" + this.duration + ", phaseTitle=" + this.phaseTitle + ", description=" + this.description + ")";
      }
   }

   /**
    * Adds a TempChangeType to the three exercise fields; unlike FirstExerciseStart, the
    * description is not checked and may be null.
    */
   public static final class LastExerciseStart extends WorkoutAction {
      private final int duration;
      private final String phaseTitle;
      private final String description;
      private final TempChangeType tempChangeType;

      public LastExerciseStart(int duration, String phaseTitle, String description, TempChangeType tempChangeType) {
         super();
         Intrinsics.checkParameterIsNotNull(phaseTitle, "phaseTitle");
         // Only phaseTitle and tempChangeType are checked, so a null description is stored as is
         // and getDescription can return null.
         Intrinsics.checkParameterIsNotNull(tempChangeType, "tempChangeType");
         this.duration = duration;
         this.phaseTitle = phaseTitle;
         this.description = description;
         this.tempChangeType = tempChangeType;
      }

      public final String getDescription() {
         return this.description;
      }

      public final int getDuration() {
         return this.duration;
      }

      public final String getPhaseTitle() {
         return this.phaseTitle;
      }

      public final TempChangeType getTempChangeType() {
         return this.tempChangeType;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof LastExerciseStart) {
               LastExerciseStart that = (LastExerciseStart)other;
               // areEqual treats two null descriptions as equal, so a null description raises no
               // exception during comparison.
               if (this.duration == that.duration && Intrinsics.areEqual(this.phaseTitle, that.phaseTitle) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.tempChangeType, that.tempChangeType)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      public int hashCode() {
         int result = this.duration;
         String text = this.phaseTitle;
         int phaseTitleHash = text != null ? text.hashCode() : 0;
         text = this.description;
         int descriptionHash = text != null ? text.hashCode() : 0;
         TempChangeType changeType = this.tempChangeType;
         // A null description contributes 0. The enum's hash is its identity hash, so the result
         // stays stable within one run but can differ between runs.
         return ((result * 31 + phaseTitleHash) * 31 + descriptionHash) * 31 + (changeType != null ? changeType.hashCode() : 0);
      }

      public String toString() {
         // Prints a null description as the text null rather than failing.
         return "LastExerciseStart(duration=" + this.duration + ", phaseTitle=" + this.phaseTitle + ", description=" + this.description + ", tempChangeType=" + this.tempChangeType + ")";
      }
   }

   /**
    * Same fields and null checks as LastExerciseStart, but it is a separate final class, so a
    * NewExerciseStart never equals a LastExerciseStart with identical values.
    */
   public static final class NewExerciseStart extends WorkoutAction {
      private final int duration;
      private final String phaseTitle;
      private final String description;
      private final TempChangeType tempChangeType;

      public NewExerciseStart(int duration, String phaseTitle, String description, TempChangeType tempChangeType) {
         super();
         Intrinsics.checkParameterIsNotNull(phaseTitle, "phaseTitle");
         Intrinsics.checkParameterIsNotNull(tempChangeType, "tempChangeType");
         this.duration = duration;
         this.phaseTitle = phaseTitle;
         this.description = description;
         this.tempChangeType = tempChangeType;
      }

      public final String getDescription() {
         return this.description;
      }

      public final int getDuration() {
         return this.duration;
      }

      public final String getPhaseTitle() {
         return this.phaseTitle;
      }

      public final TempChangeType getTempChangeType() {
         return this.tempChangeType;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof NewExerciseStart) {
               NewExerciseStart that = (NewExerciseStart)other;
               if (this.duration == that.duration && Intrinsics.areEqual(this.phaseTitle, that.phaseTitle) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.tempChangeType, that.tempChangeType)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      public int hashCode() {
         int result = this.duration;
         String text = this.phaseTitle;
         int phaseTitleHash = text != null ? text.hashCode() : 0;
         text = this.description;
         int descriptionHash = text != null ? text.hashCode() : 0;
         TempChangeType changeType = this.tempChangeType;
         // Same formula as LastExerciseStart, so equal-valued actions of the two kinds can share a
         // hash while still comparing unequal.
         return ((result * 31 + phaseTitleHash) * 31 + descriptionHash) * 31 + (changeType != null ? changeType.hashCode() : 0);
      }

      public String toString() {
         return "NewExerciseStart(duration=" + this.duration + ", phaseTitle=" + this.phaseTitle + ", description=" + this.description + ", tempChangeType=" + this.tempChangeType + ")";
      }
   }

   /**
    * Holds only a count named in minutes; equality compares that count, and the hash is the value
    * itself, so 5 hashes to 5.
    */
   public static final class RemainingTimeMessage extends WorkoutAction {
      private final int remainingTimeMinutes;

      public RemainingTimeMessage(int remainingTimeMinutes) {
         super();
         this.remainingTimeMinutes = remainingTimeMinutes;
      }

      public final int getRemainingTimeMinutes() {
         return this.remainingTimeMinutes;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof RemainingTimeMessage) {
               RemainingTimeMessage that = (RemainingTimeMessage)other;
               if (this.remainingTimeMinutes == that.remainingTimeMinutes) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      public int hashCode() {
         return this.remainingTimeMinutes;
      }

      public String toString() {
         return "RemainingTimeMessage(remainingTimeMinutes=" + this.remainingTimeMinutes + ")";
      }
   }

   /**
    * Same fields, checks and hashing as FirstExerciseStart under its own type, so values matching
    * a FirstExerciseStart still compare unequal.
    */
   public static final class SingleExerciseStart extends WorkoutAction {
      private final int duration;
      private final String phaseTitle;
      private final String description;

      public SingleExerciseStart(int duration, String phaseTitle, String description) {
         super();
         Intrinsics.checkParameterIsNotNull(phaseTitle, "phaseTitle");
         Intrinsics.checkParameterIsNotNull(description, "description");
         this.duration = duration;
         this.phaseTitle = phaseTitle;
         this.description = description;
      }

      public final String getDescription() {
         return this.description;
      }

      public final int getDuration() {
         return this.duration;
      }

      public final String getPhaseTitle() {
         return this.phaseTitle;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SingleExerciseStart) {
               SingleExerciseStart that = (SingleExerciseStart)other;
               if (this.duration == that.duration && Intrinsics.areEqual(this.phaseTitle, that.phaseTitle) && Intrinsics.areEqual(this.description, that.description)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      public int hashCode() {
         int result = this.duration;
         String text = this.phaseTitle;
         int phaseTitleHash = text != null ? text.hashCode() : 0;
         text = this.description;
         return (result * 31 + phaseTitleHash) * 31 + (text != null ? text.hashCode() : 0);
      }

      public String toString() {
         return "SingleExerciseStart(duration=" + this.duration + ", phaseTitle=" + this.phaseTitle + ", description=" + this.description + ")";
      }
   }

   /**
    * Mirrors CooldownStart field for field, but as a distinct class the two never equal each
    * other, even with the same duration and description.
    */
   public static final class WarmUpStart extends WorkoutAction {
      private final int duration;
      private final String description;

      public WarmUpStart(int duration, String description) {
         super();
         Intrinsics.checkParameterIsNotNull(description, "description");
         this.duration = duration;
         this.description = description;
      }

      public final String getDescription() {
         return this.description;
      }

      public final int getDuration() {
         return this.duration;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof WarmUpStart) {
               WarmUpStart that = (WarmUpStart)other;
               if (this.duration == that.duration && Intrinsics.areEqual(this.description, that.description)) {
                  return true;
               }

               return false;
            } else {
               return false;
            }
         } else {
            return true;
         }
      }

      public int hashCode() {
         int result = this.duration;
         String text = this.description;
         return result * 31 + (text != null ? text.hashCode() : 0);
      }

      /**
       * Produces text such as WarmUpStart(duration=60, description=x); the constructor check means
       * the description here is never null.
       */
      public String toString() {
         return "WarmUpStart(duration=" + this.duration + ", description=" + this.description + ")";
      }
   }
}
