/*
 * Immutable value holder for a user's body measurements, targets, goal list, and onboarding and
 * sync flags. Equality, hashing and toString cover all nine fields, and runningActivity and goals
 * are handled null-safely. The masked constructor and copy$default fill chosen fields with
 * defaults or with values from an existing entity. Both then go through the plain constructor or
 * copy(), so every instance is built by the nine-argument constructor.
 */
package com.jalvivo.betterrunning.data.database.entity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserEntity {
   private final long userId;
   private final double height;
   private final double weight;
   private final double targetWeight;
   private final Integer runningActivity;
   /**
    * Nullable; stored by reference, so equality and hashing follow the list's own contents at the
    * time of the call.
    */
   private final List<Integer> goals;
   private final double targetDistance;
   private final boolean isOnboardingPassed;
   private final boolean synced;

   public UserEntity(long userId, double height, double weight, double targetWeight, Integer runningActivity, List<Integer> goals, double targetDistance, boolean isOnboardingPassed, boolean synced) {
      this.userId = userId;
      this.height = height;
      this.weight = weight;
      this.targetWeight = targetWeight;
      this.runningActivity = runningActivity;
      this.goals = goals;
      this.targetDistance = targetDistance;
      this.isOnboardingPassed = isOnboardingPassed;
      this.synced = synced;
   }

   // Bits set in the mask select the defaults: 0 for the id, false for the two flags.
   public UserEntity(long userId, double height, double weight, double targetWeight, Integer runningActivity, List goals, double targetDistance, boolean isOnboardingPassed, boolean synced, int mask, DefaultConstructorMarker marker) {
      // For example, mask 385 (1 + 128 + 256) gives userId 0 with both flags false, while height
      // through targetDistance always come from the arguments.
      this((mask & 1) != 0 ? 0L : userId, height, weight, targetWeight, runningActivity, goals, targetDistance, (mask & 128) != 0 ? false : isOnboardingPassed, (mask & 256) != 0 ? false : synced);
   }

   public final UserEntity copy(long userId, double height, double weight, double targetWeight, Integer runningActivity, List<Integer> goals, double targetDistance, boolean isOnboardingPassed, boolean synced) {
      return new UserEntity(userId, height, weight, targetWeight, runningActivity, goals, targetDistance, isOnboardingPassed, synced);
   }

   // Each argument whose bit is set in the mask is taken from the given entity instead.
   public static UserEntity copy$default(UserEntity entity, long userId, double height, double weight, double targetWeight, Integer runningActivity, List goals, double targetDistance, boolean isOnboardingPassed, boolean synced, int mask, Object marker) {
      if ((mask & 1) != 0) {
         userId = entity.userId;
      }

      if ((mask & 2) != 0) {
         height = entity.height;
      }

      if ((mask & 4) != 0) {
         weight = entity.weight;
      }

      if ((mask & 8) != 0) {
         targetWeight = entity.targetWeight;
      }

      if ((mask & 16) != 0) {
         runningActivity = entity.runningActivity;
      }

      if ((mask & 32) != 0) {
         goals = entity.goals;
      }

      if ((mask & 64) != 0) {
         targetDistance = entity.targetDistance;
      }

      if ((mask & 128) != 0) {
         isOnboardingPassed = entity.isOnboardingPassed;
      }

      if ((mask & 256) != 0) {
         synced = entity.synced;
      }

      return entity.copy(userId, height, weight, targetWeight, runningActivity, goals, targetDistance, isOnboardingPassed, synced);
   }

   @Override
   public String toString() {
      // Prints userId under the label id.
      return "UserEntity(id=" + this.userId + ", height=" + this.height + ", weight=" + this.weight + ", targetWeight=" + this.targetWeight + ", runningActivity=" + this.runningActivity + ", goals=" + this.goals + ", targetDistance=" + this.targetDistance + ", isOnboardingPassed=" + this.isOnboardingPassed + ", synced=" + this.synced + ")";
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier chain over the fields in declaration order. The doubles go through
      // Double.hashCode, so 0.0 and -0.0 hash differently, which matches equals.
      int result = (((Long.hashCode(this.userId) * 31 + Double.hashCode(this.height)) * 31 + Double.hashCode(this.weight)) * 31 + Double.hashCode(this.targetWeight)) * 31;
      Integer runningActivity = this.runningActivity;
      // A null runningActivity or goals adds 0, and each boolean adds 1 when true and 0 when
      // false.
      result = (result + (runningActivity != null ? runningActivity.hashCode() : 0)) * 31;
      List<Integer> goals = this.goals;
      result = ((result + (goals != null ? goals.hashCode() : 0)) * 31 + Double.hashCode(this.targetDistance)) * 31;
      result = (result + (this.isOnboardingPassed ? 1 : 0)) * 31;
      return result + (this.synced ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserEntity) {
            UserEntity entity = (UserEntity)other;
            // Doubles are compared with Double.compare, so two NaN values count as equal and 0.0
            // differs from -0.0. runningActivity and goals use null-safe equality, so two nulls
            // match.
            if (this.userId == entity.userId && Double.compare(this.height, entity.height) == 0 && Double.compare(this.weight, entity.weight) == 0 && Double.compare(this.targetWeight, entity.targetWeight) == 0 && Intrinsics.areEqual(this.runningActivity, entity.runningActivity) && Intrinsics.areEqual(this.goals, entity.goals) && Double.compare(this.targetDistance, entity.targetDistance) == 0 && this.isOnboardingPassed == entity.isOnboardingPassed && this.synced == entity.synced) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final long getUserId() {
      return this.userId;
   }

   public final double getHeight() {
      return this.height;
   }

   public final double getWeight() {
      return this.weight;
   }

   public final double getTargetWeight() {
      return this.targetWeight;
   }

   public final Integer getRunningActivity() {
      return this.runningActivity;
   }

   public final List<Integer> getGoals() {
      return this.goals;
   }

   public final double getTargetDistance() {
      return this.targetDistance;
   }

   public final boolean isOnboardingPassed() {
      return this.isOnboardingPassed;
   }

   public final boolean isSynced() {
      return this.synced;
   }
}
