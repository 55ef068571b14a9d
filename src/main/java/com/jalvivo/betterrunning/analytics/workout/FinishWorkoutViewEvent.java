/*
 * Builds the analytics event for showing the workout-completed screen. It sends category
 * "programs", screen_name "workout_completed" and the program and workout names. Both names are
 * kept in fields and are the only inputs to equals, hashCode and toString.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FinishWorkoutViewEvent extends AnalyticsEvent {
    private final String program;
    private final String workout;

    public FinishWorkoutViewEvent(@NotNull String program, @NotNull String workout) {
        // The screen_name value "workout_completed" differs from the event name
        // "finish_workout_view". The map has three entries.
        super("programs", "finish_workout_view", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "workout_completed"), kotlin.TuplesKt.to("program", program), kotlin.TuplesKt.to("workout", workout)));
        this.program = program;
        this.workout = workout;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true. Otherwise both fields must be equal under null-safe comparison on
        // another instance of this final class.
        if (this != other) {
            if (other instanceof FinishWorkoutViewEvent) {
                FinishWorkoutViewEvent that = (FinishWorkoutViewEvent) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.program, that.program) && kotlin.jvm.internal.Intrinsics.areEqual(this.workout, that.workout);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        String program = this.program;
        // Worked example: program "a" (97) and workout "b" (98) give 97 * 31 + 98 = 3105. A null
        // field counts as 0.
        int hash = (program != null ? program.hashCode() : 0) * 31;
        String workout = this.workout;
        return hash + (workout != null ? workout.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // Prints both fields in the same order they are compared and hashed.
        return "FinishWorkoutViewEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
