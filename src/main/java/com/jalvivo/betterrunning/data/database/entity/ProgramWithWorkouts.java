/*
 * Pairs a program with its workouts for a Room relation query. Room fills the embedded program
 * from the Program columns, then loads every WorkoutEntity whose program_id equals that program's
 * id. Both fields start null and are set after the no-arg constructor runs. Each getter, equals,
 * hashCode and toString throws UninitializedPropertyAccessException if a field it reads is still
 * null.
 */
package com.jalvivo.betterrunning.data.database.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProgramWithWorkouts {
    @Embedded
    public ProgramEntity program;
    /**
     * The link between the two: id on the embedded program matches program_id on each Workout row.
     */
    @Relation(parentColumn = "id", entityColumn = "program_id")
    public List<WorkoutEntity> workouts;

    public final ProgramEntity getProgram() {
        // A null here throws instead of returning null.
        ProgramEntity programValue = this.program;
        if (programValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("program");
        }

        return programValue;
    }

    public final List<WorkoutEntity> getWorkouts() {
        List<WorkoutEntity> workoutsValue = this.workouts;
        if (workoutsValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workouts");
        }

        return workoutsValue;
    }

    public boolean equals(Object other) {
        // There is no this == other shortcut. that.program is checked first, then this.program, so
        // an unfilled program on either side throws instead of returning false.
        if (other != null && other instanceof ProgramWithWorkouts) {
            ProgramWithWorkouts that = (ProgramWithWorkouts)other;
            ProgramEntity programValue = that.program;
            if (programValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("program");
            }



            programValue = this.program;
            if (programValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("program");
            }

            if (!Intrinsics.areEqual(programValue, that.program))
                return false;

            List ownWorkouts = this.workouts;
            if (ownWorkouts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workouts");
            }

            List otherWorkouts = that.workouts;
            if (otherWorkouts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("workouts");
            }

            // Workout lists are compared with List.equals, so their order matters.
            if (Intrinsics.areEqual(ownWorkouts, otherWorkouts))
                return true;

            return false;

        } else {
            return false;
        }
    }

    /**
     * Only the program id feeds the hash. This agrees with equals, because equal objects have
     * equal programs and so equal ids.
     */
    public int hashCode() {
        ProgramEntity programValue = this.program;
        if (programValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("program");
        }

        return programValue.getId();
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Program = ");
        ProgramEntity programValue = this.program;
        if (programValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("program");
        }

        builder = builder.append(programValue).append(", Workouts = ");
        List workoutsValue = this.workouts;
        if (workoutsValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workouts");
        }

        return builder.append(workoutsValue).toString();
    }

    /**
     * Room creates the object with this constructor and then assigns the public fields.
     */
    public ProgramWithWorkouts() {
    }
}
