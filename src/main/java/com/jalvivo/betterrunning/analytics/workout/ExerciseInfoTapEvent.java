/*
 * Builds the analytics event for tapping an exercise's info control on the workout screen. It
 * sends category "programs" with the program, workout and exercise names in the parameter map. The
 * same three strings are stored in fields, which drive equality, hashing and printing.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExerciseInfoTapEvent extends AnalyticsEvent {
    private final String program;
    private final String workout;
    private final String exercise;

    public ExerciseInfoTapEvent(@NotNull String program, @NotNull String workout, @NotNull String exercise) {
        // screen_name is fixed to "workout". Each other key copies the constructor argument of the
        // same name, giving four entries.
        super("programs", "exercise_info_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "workout"), kotlin.TuplesKt.to("program", program), kotlin.TuplesKt.to("workout", workout), kotlin.TuplesKt.to("exercise", exercise)));
        this.program = program;
        this.workout = workout;
        this.exercise = exercise;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true. Otherwise all three fields must match under null-safe
        // comparison, and the other object must be this final class.
        if (this != other) {
            if (other instanceof ExerciseInfoTapEvent) {
                ExerciseInfoTapEvent that = (ExerciseInfoTapEvent) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.program, that.program) && kotlin.jvm.internal.Intrinsics.areEqual(this.workout, that.workout) && kotlin.jvm.internal.Intrinsics.areEqual(this.exercise, that.exercise);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        String program = this.program;
        // The hash is folded as ((program * 31) + workout) * 31 + exercise. For "a", "b", "c": 97
        // * 31 = 3007, plus 98 is 3105, times 31 is 96255, plus 99 is 96354. Nulls count as 0, and
        // int overflow wraps.
        int hash = (program != null ? program.hashCode() : 0) * 31;
        String workout = this.workout;
        hash = (hash + (workout != null ? workout.hashCode() : 0)) * 31;
        String exercise = this.exercise;
        return hash + (exercise != null ? exercise.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // Prints all three fields in declaration order, which matches the order they are hashed.
        return "ExerciseInfoTapEvent(program=" + this.program + ", workout=" + this.workout + ", exercise=" + this.exercise + ")";
    }
}
