/*
 * Builds the analytics event for picking music during a workout. It is sent under category
 * "programs" with screen_name "music" and the program and workout names. Those two names are also
 * stored in fields, which alone decide equality, hashing and the printed form.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MusicSelectTapEvent extends AnalyticsEvent {
    private final String program;
    private final String workout;

    public MusicSelectTapEvent(@NotNull String program, @NotNull String workout) {
        // The parameter map holds three entries, only two of which vary with the arguments.
        super("programs", "music_select_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "music"), kotlin.TuplesKt.to("program", program), kotlin.TuplesKt.to("workout", workout)));
        this.program = program;
        this.workout = workout;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true. Another object matches only if it is this final class and both
        // names are equal under null-safe comparison.
        if (this != other) {
            if (other instanceof MusicSelectTapEvent) {
                MusicSelectTapEvent that = (MusicSelectTapEvent) other;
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
        // Worked example: "a" (97) and "b" (98) give 97 * 31 + 98 = 3105. A null field counts as
        // 0, and overflow wraps.
        int hash = (program != null ? program.hashCode() : 0) * 31;
        String workout = this.workout;
        return hash + (workout != null ? workout.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // Prints program then workout, the same order used by equals and hashCode.
        return "MusicSelectTapEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
