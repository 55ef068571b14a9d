/*
 * Immutable model of the stored user profile: id, body measurements, running activity level, goal
 * list, target distance and onboarding flag. copy builds a new instance from all eight values.
 * copyWithDefaults takes a bit mask that selects which fields come from an existing user instead
 * of the arguments. Equality, hashing and text form cover the same eight fields.
 */
package com.jalvivo.betterrunning.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class User {
  private final List<Integer> goals;
  private final double height;
  private final long id;
  private final boolean onboardingPassed;
  private final Integer runningActivity;
  private final double targetDistance;
  private final double targetWeight;
  private final double weight;

  public User(long id, double height, double weight, double targetWeight, Integer runningActivity, List<Integer> list, double targetDistance, boolean onboardingPassed) {
    this.id = id;
    this.height = height;
    this.weight = weight;
    this.targetWeight = targetWeight;
    this.runningActivity = runningActivity;
    // Only the list reference is kept, so copies made through copy with the same list, or through
    // copyWithDefaults with bit 32 set, share one list object.
    this.goals = list;
    this.targetDistance = targetDistance;
    this.onboardingPassed = onboardingPassed;
  }

  // Each set bit in mask keeps the current value of the matching field
  public static User copyWithDefaults(User user, long id, double height, double weight, double targetWeight, Integer runningActivity, List list, double targetDistance, boolean onboardingPassed, int mask, Object obj) {
    // Bits run in parameter order from 1 for id to 128 for onboardingPassed. For example, mask 6
    // (2|4) keeps the user's height and weight and takes the other six values from the arguments,
    // while mask 255 gives a field-for-field copy. A null user throws NullPointerException even
    // when mask is 0.
    return user.copy((mask & 1) != 0 ? user.id : id,
      (mask & 2) != 0 ? user.height : height,
      (mask & 4) != 0 ? user.weight : weight,
      (mask & 8) != 0 ? user.targetWeight : targetWeight,
      (mask & 16) != 0 ? user.runningActivity : runningActivity,
      (mask & 32) != 0 ? user.goals : list,
      (mask & 64) != 0 ? user.targetDistance : targetDistance,
      (mask & 128) != 0 ? user.onboardingPassed : onboardingPassed);
  }

  /**
   * Every argument, including a null goal list, passes unchanged into a fresh User; no field of
   * the receiver is read.
   */
  public final User copy(long id, double height, double weight, double targetWeight, Integer runningActivity, List<Integer> list, double targetDistance, boolean onboardingPassed) {
    return new User(id, height, weight, targetWeight, runningActivity, list, targetDistance, onboardingPassed);
  }

  public final List<Integer> getGoals() {
    return this.goals;
  }

  public final double getHeight() {
    return this.height;
  }

  public final long getId() {
    return this.id;
  }

  public final Integer getRunningActivity() {
    return this.runningActivity;
  }

  public final double getTargetDistance() {
    return this.targetDistance;
  }

  public final double getTargetWeight() {
    return this.targetWeight;
  }

  public final double getWeight() {
    return this.weight;
  }

  public final boolean isOnboardingPassed() {
    return this.onboardingPassed;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      // Doubles go through Double.compare, so NaN values match each other while 0.0 and -0.0
      // differ, in line with Double.hashCode.
      if (!(obj instanceof User) || this.id != ((User) obj).id || Double.compare(this.height, ((User) obj).height) != 0 || Double.compare(this.weight, ((User) obj).weight) != 0 || Double.compare(this.targetWeight, ((User) obj).targetWeight) != 0 || !Intrinsics.areEqual(this.runningActivity, ((User) obj).runningActivity) || !Intrinsics.areEqual(this.goals, ((User) obj).goals) || Double.compare(this.targetDistance, ((User) obj).targetDistance) != 0 || this.onboardingPassed != ((User) obj).onboardingPassed) {
        return false;
      }
      return true;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-multiplier scheme as SaveUserRequest, seeded with the id hash: h = h*31 +
    // hash(next field) through height, weight, targetWeight, runningActivity, goals and
    // targetDistance. Nulls add 0, and onboardingPassed adds 1 or 0 last.
    int hashCode = Long.hashCode(this.id);
    int hashCode2 = (hashCode * 31) + Double.hashCode(this.height);
    int hashCode3 = (hashCode2 * 31) + Double.hashCode(this.weight);
    int hashCode4 = Double.hashCode(this.targetWeight) + (hashCode3 * 31);
    Integer num = this.runningActivity;
    int hashCode5 = (hashCode4 * 31 + (num != null ? num.hashCode() : 0)) * 31;
    List<Integer> list = this.goals;
    int hashCode6 = ((hashCode5 + (list != null ? list.hashCode() : 0)) * 31 + Double.hashCode(this.targetDistance)) * 31;
    return hashCode6 + (this.onboardingPassed ? 1 : 0);
  }

  @Override
  public String toString() {
    // The flag is labelled isOnboardingPassed, after its getter rather than its field name.
    StringBuilder sb = new StringBuilder("User(id=");
    sb.append(this.id);
    sb.append(", height=");
    sb.append(this.height);
    sb.append(", weight=");
    sb.append(this.weight);
    sb.append(", targetWeight=");
    sb.append(this.targetWeight);
    sb.append(", runningActivity=");
    sb.append(this.runningActivity);
    sb.append(", goals=");
    sb.append(this.goals);
    sb.append(", targetDistance=");
    sb.append(this.targetDistance);
    sb.append(", isOnboardingPassed=");
    sb.append(this.onboardingPassed);
    sb.append(")");
    return sb.toString();
  }
}
