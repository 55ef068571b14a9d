/*
 * Builds the analytics event for opening a workout from the home screen. It sends category
 * "programs", screen_name "home_screen" and the program and workout names. The names are kept in
 * fields and are the only values equals, hashCode and toString use.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenWorkoutTapEvent extends AnalyticsEvent {
    private final String program;
    private final String workout;

    public OpenWorkoutTapEvent(@NotNull String program, @NotNull String workout) {
        // screen_name here is "home_screen", the same value HomeScreenViewEvent sends, while the
        // event name differs.
        super("programs", "open_workout_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "home_screen"), kotlin.TuplesKt.to("program", program), kotlin.TuplesKt.to("workout", workout)));
        this.program = program;
        this.workout = workout;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true. Otherwise the other object must be this exact class
        // with both fields equal under null-safe comparison.
        if (this != other) {
            if (other instanceof OpenWorkoutTapEvent) {
                OpenWorkoutTapEvent that = (OpenWorkoutTapEvent) other;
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
        // Worked example: program "a" (97) and workout "b" (98) hash to 97 * 31 + 98 = 3105. A
        // null field counts as 0.
        int hash = (program != null ? program.hashCode() : 0) * 31;
        String workout = this.workout;
        return hash + (workout != null ? workout.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // Prints both names in the order they are hashed.
        return "OpenWorkoutTapEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
