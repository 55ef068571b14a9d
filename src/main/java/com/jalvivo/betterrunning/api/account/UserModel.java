/*
 * Holds the user profile returned by fetchUser and updateUser, including a nested DeviceModel,
 * with Gson mapping the snake_case JSON keys onto the fields. Equality and hashing cover all nine
 * fields. The doubles are compared through Double.compare and hashed through Double.hashCode, so
 * the two stay consistent.
 */
package com.jalvivo.betterrunning.api.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserModel {

    @SerializedName("id")
    private long id;

    @SerializedName("height")
    private double height;

    @SerializedName("weight")
    private double weight;

    @SerializedName("target_weight")
    private double targetWeight;

    /**
     * runActivity is a boxed Integer, so it stays null when its key is absent or null in the JSON.
     * The primitive fields instead default to 0 or false.
     */
    @SerializedName("run_activity")
    private Integer runActivity;

    @SerializedName("target_distance")
    private double targetDistance;

    @SerializedName("goals")
    private List<Integer> goals;

    @SerializedName("onboarding_passed")
    private boolean onboardingPassed;

    @SerializedName("device")
    private DeviceModel device;

    public final List<Integer> getGoals() {
        return goals;
    }

    public final double getHeight() {
        return height;
    }

    public final long getId() {
        return id;
    }

    public final boolean isOnboardingPassed() {
        return onboardingPassed;
    }

    public final Integer getRunActivity() {
        return runActivity;
    }

    public final double getTargetDistance() {
        return targetDistance;
    }

    public final double getTargetWeight() {
        return targetWeight;
    }

    public final double getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "UserModel(id=" + this.id + ", height=" + this.height + ", weight=" + this.weight + ", targetWeight=" + this.targetWeight + ", runActivity=" + this.runActivity + ", targetDistance=" + this.targetDistance + ", goals=" + this.goals + ", onboardingPassed=" + this.onboardingPassed + ", device=" + this.device + ")";
    }

    @Override
    public int hashCode() {
        // The four leading primitive fields are folded in one expression, each step multiplying
        // the running value by 31 before adding the next field's hash. The trailing *31 readies
        // the slot for runActivity.
        int result = (((Long.hashCode(this.id) * 31 + Double.hashCode(this.height)) * 31 + Double.hashCode(this.weight)) * 31 + Double.hashCode(this.targetWeight)) * 31;
        Integer runActivityValue = this.runActivity;
        int fieldHash;
        if (runActivityValue != null) {
            fieldHash = runActivityValue.hashCode();
        } else {
            fieldHash = 0;
        }

        // fieldHash is reused for each nullable field in turn, and every null reference
        // contributes 0.
        result = ((result + fieldHash) * 31 + Double.hashCode(this.targetDistance)) * 31;
        List<Integer> goalsValue = this.goals;
        if (goalsValue != null) {
            fieldHash = goalsValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // a boolean contributes 1 when true and 0 when false
        result += this.onboardingPassed ? 1 : 0;

        DeviceModel deviceValue = this.device;
        if (deviceValue != null) {
            fieldHash = deviceValue.hashCode();
        } else {
            fieldHash = 0;
        }

        return result * 31 + fieldHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserModel) {
                UserModel that = (UserModel)other;
                // Double.compare is used rather than == so that NaN matches NaN and 0.0 differs
                // from -0.0, which agrees with Double.hashCode and keeps equal users hashing
                // alike.
                if (this.id == that.id && Double.compare(this.height, that.height) == 0 && Double.compare(this.weight, that.weight) == 0 && Double.compare(this.targetWeight, that.targetWeight) == 0 && Intrinsics.areEqual(this.runActivity, that.runActivity) && Double.compare(this.targetDistance, that.targetDistance) == 0 && Intrinsics.areEqual(this.goals, that.goals) && this.onboardingPassed == that.onboardingPassed && Intrinsics.areEqual(this.device, that.device)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
