/*
 * Immutable request carrying body measurements, activity level, a goal list, a distance goal and
 * an onboarding flag for saving a user. Getters return fields as stored. Equality compares doubles
 * with Double.compare and compares the nullable Integer and List null-safely, and hashCode folds
 * the same seven fields in constructor order.
 */
package com.jalvivo.betterrunning.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveUserRequest {
  private final double distanceGoal;
  /**
   * The caller's list reference is stored without a copy, so later changes to that list show
   * through getGoals and change equals and hashCode.
   */
  private final List<Integer> goals;
  private final double height;
  private final boolean onboardingPassed;
  private final Integer physicalActivity;
  private final double targetWeight;
  private final double weight;

  public SaveUserRequest(double height, double weight, double targetWeight, Integer physicalActivity, List<Integer> goals, double distanceGoal, boolean onboardingPassed) {
    this.height = height;
    this.weight = weight;
    this.targetWeight = targetWeight;
    this.physicalActivity = physicalActivity;
    this.goals = goals;
    this.distanceGoal = distanceGoal;
    this.onboardingPassed = onboardingPassed;
  }

  public final double getDistanceGoal() {
    return this.distanceGoal;
  }

  public final List<Integer> getGoals() {
    return this.goals;
  }

  public final double getHeight() {
    return this.height;
  }

  public final boolean getOnboardingPassed() {
    return this.onboardingPassed;
  }

  public final Integer getPhysicalActivity() {
    return this.physicalActivity;
  }

  public final double getTargetWeight() {
    return this.targetWeight;
  }

  public final double getWeight() {
    return this.weight;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      // Double.compare, rather than ==, makes NaN equal to NaN and 0.0 unequal to -0.0, which
      // keeps equals consistent with Double.hashCode; a null physicalActivity or null goals match
      // only null.
      if (!(obj instanceof SaveUserRequest) || Double.compare(this.height, ((SaveUserRequest) obj).height) != 0 || Double.compare(this.weight, ((SaveUserRequest) obj).weight) != 0 || Double.compare(this.targetWeight, ((SaveUserRequest) obj).targetWeight) != 0 || !Intrinsics.areEqual(this.physicalActivity, ((SaveUserRequest) obj).physicalActivity) || !Intrinsics.areEqual(this.goals, ((SaveUserRequest) obj).goals) || Double.compare(this.distanceGoal, ((SaveUserRequest) obj).distanceGoal) != 0 || this.onboardingPassed != ((SaveUserRequest) obj).onboardingPassed) {
        return false;
      }
      return true;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Running hash h starts at hash(height), and each later field is added as h = h*31 +
    // hash(field), in the order weight, targetWeight, physicalActivity, goals, distanceGoal,
    // onboardingPassed; a null activity or goal list adds 0, and the flag adds 1 or 0.
    int hashCode = Double.hashCode(this.height);
    int hashCode2 = (hashCode * 31) + Double.hashCode(this.weight);
    int hashCode3 = Double.hashCode(this.targetWeight) + (hashCode2 * 31);
    Integer num = this.physicalActivity;
    int hashCode4 = (hashCode3 * 31 + (num != null ? num.hashCode() : 0)) * 31;
    List<Integer> list = this.goals;
    int hashCode5 = ((hashCode4 + (list != null ? list.hashCode() : 0)) * 31 + Double.hashCode(this.distanceGoal)) * 31;
    return hashCode5 + (this.onboardingPassed ? 1 : 0);
  }

  @Override
  public String toString() {
    // Fields print in constructor order; an absent activity or goal list prints as null.
    StringBuilder sb = new StringBuilder("SaveUserRequest(height=");
    sb.append(this.height);
    sb.append(", weight=");
    sb.append(this.weight);
    sb.append(", targetWeight=");
    sb.append(this.targetWeight);
    sb.append(", physicalActivity=");
    sb.append(this.physicalActivity);
    sb.append(", goals=");
    sb.append(this.goals);
    sb.append(", distanceGoal=");
    sb.append(this.distanceGoal);
    sb.append(", onboardingPassed=");
    sb.append(this.onboardingPassed);
    sb.append(")");
    return sb.toString();
  }
}
