/*
 * Immutable request value holding a workout id and a program name, with equality, hashing and text
 * built from both fields.
 */
package com.jalvivo.betterrunning.workout.model;

import kotlin.jvm.internal.Intrinsics;

public final class GetWorkoutDetailsRequest {

    private final int workoutId;
    private final String programName;

    /**
     * The programName may be null. In that case hashCode uses 0 for it, and equals compares it
     * through Intrinsics.areEqual.
     */
    public GetWorkoutDetailsRequest(int workoutId, String programName) {
        this.workoutId = workoutId;
        this.programName = programName;
    }

    public final String getProgramName() {
        return programName;
    }

    public final int getWorkoutId() {
        return workoutId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetWorkoutDetailsRequest)) {
            return false;
        }
        GetWorkoutDetailsRequest other = (GetWorkoutDetailsRequest) o;
        // Both fields must match; two requests with the same workout id and null names are equal.
        return workoutId == other.workoutId && Intrinsics.areEqual(programName, other.programName);
    }

    @Override
    public int hashCode() {
        // Mixing follows the same 31-multiplier scheme: workoutId 3 with a null name hashes to 93.
        return workoutId * 31 + (programName != null ? programName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null names print as the text null.
        return "GetWorkoutDetailsRequest(workoutId=" + workoutId + ", programName=" + programName + ")";
    }

}
