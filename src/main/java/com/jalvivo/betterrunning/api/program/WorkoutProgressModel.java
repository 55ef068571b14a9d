/*
 * Records one progress entry as a program id paired with a workout id, read by Gson from
 * program_id and workout_id, with value equality over both ints.
 */
package com.jalvivo.betterrunning.api.program;

import com.google.gson.annotations.SerializedName;

public final class WorkoutProgressModel {

    @SerializedName("program_id")
    private int programId;

    @SerializedName("workout_id")
    private int workoutId;

    public final int getProgramId() {
        return programId;
    }

    public final int getWorkoutId() {
        return workoutId;
    }

    @Override
    public String toString() {
        return "WorkoutProgressModel(programId=" + this.programId + ", workoutId=" + this.workoutId + ")";
    }

    @Override
    public int hashCode() {
        // Example: programId 1 and workoutId 4 give 1*31 + 4 = 35. Swapping them to programId 4
        // and workoutId 1 gives 125, so the hash depends on which id is which.
        return this.programId * 31 + this.workoutId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof WorkoutProgressModel) {
                WorkoutProgressModel that = (WorkoutProgressModel)other;
                if (this.programId == that.programId && this.workoutId == that.workoutId) {
                    return true;
                }
            }

            return false;
        }
    }
}
