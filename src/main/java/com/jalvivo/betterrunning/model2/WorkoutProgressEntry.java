/*
 * Immutable key pairing a program id with a workout id, with value equality on both.
 */
package com.jalvivo.betterrunning.model2;

import org.jetbrains.annotations.Nullable;

public final class WorkoutProgressEntry {
    private final int programId;

    private final int workoutId;

    public WorkoutProgressEntry(int programId, int workoutId) {
        this.programId = programId;
        this.workoutId = workoutId;
    }

    public final int getProgramId() {
        return this.programId;
    }

    public final int getWorkoutId() {
        return this.workoutId;
    }

    /**
     * The identity check comes first, then both ids must match; null or another type gives false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof WorkoutProgressEntry) {
                WorkoutProgressEntry entry = (WorkoutProgressEntry)other;
                if (this.programId == entry.programId && this.workoutId == entry.workoutId) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // For programId 1 and workoutId 4 the hash is 1*31+4 = 35; swapping the pair to (4, 1)
        // gives 125, so the order of the two ids matters.
        return this.programId *31 + this.workoutId;
    }

    public String toString() {
        return "WorkoutProgressEntry(programId=" + this.programId + ", workoutId=" + this.workoutId + ")";
    }
}
