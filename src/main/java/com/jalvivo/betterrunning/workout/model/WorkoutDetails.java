/*
 * Immutable bundle of a program name, one workout item and its list of running phases, with
 * equality, hashing and text over all three.
 */
package com.jalvivo.betterrunning.workout.model;

import java.util.List;

import com.jalvivo.betterrunning.model2.RunningPhase;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetails {

    private final String programName;
    private final WorkoutItem workout;
    private final List<RunningPhase> phases;

    public WorkoutDetails(String programName, WorkoutItem workout, List<RunningPhase> phases) {
        this.programName = programName;
        this.workout = workout;
        this.phases = phases;
    }

    public final List<RunningPhase> getPhases() {
        return phases;
    }

    public final String getProgramName() {
        return programName;
    }

    public final WorkoutItem getWorkout() {
        return workout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkoutDetails)) {
            return false;
        }
        WorkoutDetails other = (WorkoutDetails) o;
        // Null-tolerant comparison of each field; phases lists are equal when their elements are
        // equal in the same order, per List.equals.
        return Intrinsics.areEqual(programName, other.programName) && Intrinsics.areEqual(workout, other.workout)
                && Intrinsics.areEqual(phases, other.phases);
    }

    @Override
    public int hashCode() {
        // Hash starts from the program name, 0 when null, then folds in workout and phases with
        // the 31 multiplier; a details object with every field null hashes to 0.
        int result = programName != null ? programName.hashCode() : 0;
        result = result * 31 + (workout != null ? workout.hashCode() : 0);
        result = result * 31 + (phases != null ? phases.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WorkoutDetails(programName=" + programName + ", workout=" + workout + ", phases=" + phases + ")";
    }
}
