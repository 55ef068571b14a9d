/*
 * Builds the analytics event for closing the workout card. It is sent under category "programs"
 * with screen_name "workout_card" and the program and workout names. The two names are kept in
 * fields that alone decide equality, hashing and the printed form.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutCardCloseTapEvent extends AnalyticsEvent {
    private final String program;
    private final String workout;

    public WorkoutCardCloseTapEvent(@NotNull String program, @NotNull String workout) {
        // The map has three entries, two taken from the arguments.
        super("programs", "workout_card_close_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "workout_card"), kotlin.TuplesKt.to("program", program), kotlin.TuplesKt.to("workout", workout)));
        this.program = program;
        this.workout = workout;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true. Otherwise both names must be equal under null-safe comparison,
        // and the other object must be this final class.
        if (this != other) {
            if (other instanceof WorkoutCardCloseTapEvent) {
                WorkoutCardCloseTapEvent that = (WorkoutCardCloseTapEvent) other;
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
        // Prints program then workout, the order used by equals and hashCode.
        return "WorkoutCardCloseTapEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
