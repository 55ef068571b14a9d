/*
 * Immutable value pairing a workout id with its program id, with equality, hashing and text
 * derived from both ids.
 */
package com.jalvivo.betterrunning.workout.model;

public final class FinishWorkoutRequest {

    private final int workoutId;
    private final int programId;

    public FinishWorkoutRequest(int workoutId, int programId) {
        this.workoutId = workoutId;
        this.programId = programId;
    }

    public final int getProgramId() {
        return programId;
    }

    public final int getWorkoutId() {
        return workoutId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinishWorkoutRequest)) {
            return false;
        }
        FinishWorkoutRequest other = (FinishWorkoutRequest) o;
        return workoutId == other.workoutId && programId == other.programId;
    }

    @Override
    public int hashCode() {
        // Workout id is weighted by 31, so workoutId 2 and programId 5 hash to 67; requests equal
        // by both ids always share a hash.
        return workoutId * 31 + programId;
    }

    @Override
    public String toString() {
        return "FinishWorkoutRequest(workoutId=" + workoutId + ", programId=" + programId + ")";
    }
}
