/*
 * Bundles the four entity lists produced from one programs response: programs, workouts, phases
 * and the workout-to-phase links. TrainingMapperImpl fills it, and the object only carries the
 * lists. They are kept by reference, not copied, so a caller that changes a list changes this
 * object's content and hash.
 */
package com.jalvivo.betterrunning.model2;

import com.jalvivo.betterrunning.data.database.entity.PhaseEntity;
import com.jalvivo.betterrunning.data.database.entity.ProgramEntity;
import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrainingData {

    /**
     * From TrainingMapperImpl, these are programs with at least one workout id, with positions
     * counted after that filter.
     */
    @NotNull
    private final List<ProgramEntity> programs;

    /**
     * From TrainingMapperImpl, these are only workouts that were found and have phases; a workout
     * in two programs appears twice.
     */
    @NotNull
    private final List<WorkoutEntity> workouts;

    @NotNull
    private final List<PhaseEntity> phases;

    /**
     * Holds one row per phase slot of each kept workout, with workout id, phase id, slot index and
     * duration; the same phase id can appear in many rows.
     */
    @NotNull
    private final List<WorkoutPhaseEntity> workoutPhases;

    /**
     * All four lists must be non-null; an empty list is allowed.
     */
    public TrainingData(@NotNull List<ProgramEntity> programs, @NotNull List<WorkoutEntity> workouts, @NotNull List<PhaseEntity> phases, @NotNull List<WorkoutPhaseEntity> workoutPhases) {
        Intrinsics.checkParameterIsNotNull(programs, "programs");
        Intrinsics.checkParameterIsNotNull(workouts, "workouts");
        Intrinsics.checkParameterIsNotNull(phases, "phases");
        Intrinsics.checkParameterIsNotNull(workoutPhases, "workoutPhases");

        this.programs = programs;
        this.workouts = workouts;
        this.phases = phases;
        this.workoutPhases = workoutPhases;
    }

    @NotNull
    public final List<ProgramEntity> getPrograms() {
        return this.programs;
    }

    @NotNull
    public final List<WorkoutEntity> getWorkouts() {
        return this.workouts;
    }

    @NotNull
    public final List<PhaseEntity> getPhases() {
        return this.phases;
    }

    @NotNull
    public final List<WorkoutPhaseEntity> getWorkoutPhases() {
        return this.workoutPhases;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TrainingData) {
                TrainingData data = (TrainingData)other;
                if (Intrinsics.areEqual(this.programs, data.programs) && Intrinsics.areEqual(this.workouts, data.workouts) && Intrinsics.areEqual(this.phases, data.phases) && Intrinsics.areEqual(this.workoutPhases, data.workoutPhases)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the four list hashes with 31 in field order; each List.hashCode walks its elements, so
     * hashing a large data set costs a full pass.
     */
    public int hashCode() {
        List<?> list = this.programs;
        int result = (list != null ? list.hashCode() : 0) * 31;
        list = this.workouts;
        result += list != null ? list.hashCode() : 0;
        result *= 31;
        list = this.phases;
        result += list != null ? list.hashCode() : 0;
        result *= 31;
        list = this.workoutPhases;
        return result + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "TrainingData(programs=" + this.programs + ", workouts=" + this.workouts + ", phases=" + this.phases + ", workoutPhases=" + this.workoutPhases + ")";
    }
}
