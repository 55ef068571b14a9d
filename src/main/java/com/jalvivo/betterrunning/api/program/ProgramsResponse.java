/*
 * Wraps the body of fetchPrograms as three separate lists of programs, workouts and phases, and
 * Gson leaves each one null when its key is absent. The lists are not nested into one another.
 * ProgramModel carries workoutIds, and WorkoutModel carries WorkoutPhaseModel entries with phase
 * ids.
 */
package com.jalvivo.betterrunning.api.program;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsResponse {

    @SerializedName("programs")
    private List<ProgramModel> programs;

    @SerializedName("workouts")
    private List<WorkoutModel> workouts;

    @SerializedName("phases")
    private List<PhaseModel> phases;

    public final List<PhaseModel> getPhases() {
        return phases;
    }

    public final List<ProgramModel> getPrograms() {
        return programs;
    }

    public final List<WorkoutModel> getWorkouts() {
        return workouts;
    }

    @Override
    public String toString() {
        return "ProgramsResponse(programs=" + this.programs + ", workouts=" + this.workouts + ", phases=" + this.phases + ")";
    }

    @Override
    public int hashCode() {
        // A null list contributes 0, while an empty list contributes 1, since List.hashCode of an
        // empty list is 1. For example, an empty programs list with the other two null gives 1*31
        // = 31, then 31*31 = 961, then 961.
        List<ProgramModel> programsValue = this.programs;
        int fieldHash;
        if (programsValue != null) {
            fieldHash = programsValue.hashCode();
        } else {
            fieldHash = 0;
        }

        int result = fieldHash * 31;
        List<WorkoutModel> workoutsValue = this.workouts;
        if (workoutsValue != null) {
            fieldHash = workoutsValue.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        List<PhaseModel> phasesValue = this.phases;
        if (phasesValue != null) {
            fieldHash = phasesValue.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ProgramsResponse) {
                ProgramsResponse that = (ProgramsResponse)other;
                if (Intrinsics.areEqual(this.programs, that.programs) && Intrinsics.areEqual(this.workouts, that.workouts) && Intrinsics.areEqual(this.phases, that.phases)) {
                    return true;
                }
            }

            return false;
        }
    }
}
