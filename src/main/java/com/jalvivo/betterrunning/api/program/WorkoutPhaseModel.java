/*
 * Pairs a phase id with a duration for one step of a workout's phase list, read by Gson, with
 * value equality over both ints.
 */
package com.jalvivo.betterrunning.api.program;

import com.google.gson.annotations.SerializedName;

public final class WorkoutPhaseModel {

    @SerializedName("phase_id")
    private int phaseId;

    @SerializedName("duration")
    private int phaseDuration;

    public final int getPhaseDuration() {
        return phaseDuration;
    }

    public final int getPhaseId() {
        return phaseId;
    }

    @Override
    public String toString() {
        return "WorkoutPhaseModel(phaseId=" + this.phaseId + ", phaseDuration=" + this.phaseDuration + ")";
    }

    @Override
    public int hashCode() {
        // Example: phaseId 2 and duration 60 give 2*31 + 60 = 122.
        return this.phaseId * 31 + this.phaseDuration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof WorkoutPhaseModel) {
                WorkoutPhaseModel that = (WorkoutPhaseModel)other;
                if (this.phaseId == that.phaseId && this.phaseDuration == that.phaseDuration) {
                    return true;
                }
            }

            return false;
        }
    }
}
