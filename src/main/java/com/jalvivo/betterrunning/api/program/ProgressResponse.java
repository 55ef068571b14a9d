/*
 * Wraps the body of fetchProgress as a single list of WorkoutProgressModel entries, each pairing a
 * program id with a workout id. Gson leaves the list null when the workouts key is absent.
 */
package com.jalvivo.betterrunning.api.program;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressResponse {

    @SerializedName("workouts")
    private List<WorkoutProgressModel> workouts;

    public final List<WorkoutProgressModel> getWorkouts() {
        return workouts;
    }

    @Override
    public String toString() {
        return "ProgressResponse(workouts=" + this.workouts + ")";
    }

    @Override
    public int hashCode() {
        List<WorkoutProgressModel> workoutsValue = this.workouts;
        // With only one field, the hash is just the list's hash, or 0 when the list is null, with
        // no factor of 31.
        return workoutsValue != null ? workoutsValue.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ProgressResponse) {
                ProgressResponse that = (ProgressResponse)other;
                if (Intrinsics.areEqual(this.workouts, that.workouts)) {
                    return true;
                }
            }

            return false;
        }
    }
}
