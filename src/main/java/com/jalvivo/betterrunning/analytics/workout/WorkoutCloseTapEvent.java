/*
 * Builds the analytics event for closing a running workout from the workout card. It sends
 * category "programs" with the program, the workout and a caller-supplied close type. The three
 * strings are kept in fields, which alone decide equals, hashCode and toString.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutCloseTapEvent extends AnalyticsEvent {
    private final String program;
    private final String workout;
    private final String closeType;

    public WorkoutCloseTapEvent(@NotNull String program, @NotNull String workout, @NotNull String closeType) {
        // The closeType argument is sent under the snake_case key "close_type". screen_name is
        // fixed to "workout_card", giving four entries.
        super("programs", "workout_close_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "workout_card"), kotlin.TuplesKt.to("program", program), kotlin.TuplesKt.to("workout", workout), kotlin.TuplesKt.to("close_type", closeType)));
        this.program = program;
        this.workout = workout;
        this.closeType = closeType;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true. Otherwise program, workout and closeType must each match under
        // null-safe comparison on this exact class.
        if (this != other) {
            if (other instanceof WorkoutCloseTapEvent) {
                WorkoutCloseTapEvent that = (WorkoutCloseTapEvent) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.program, that.program) && kotlin.jvm.internal.Intrinsics.areEqual(this.workout, that.workout) && kotlin.jvm.internal.Intrinsics.areEqual(this.closeType, that.closeType);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        String program = this.program;
        // The hash is folded as ((program * 31) + workout) * 31 + closeType. For "a", "b", "c": 97
        // * 31 + 98 = 3105, times 31 is 96255, plus 99 is 96354. A null field counts as 0.
        int hash = (program != null ? program.hashCode() : 0) * 31;
        String workout = this.workout;
        hash = (hash + (workout != null ? workout.hashCode() : 0)) * 31;
        String closeType = this.closeType;
        return hash + (closeType != null ? closeType.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // Prints the three fields in declaration order, matching the hashing order.
        return "WorkoutCloseTapEvent(program=" + this.program + ", workout=" + this.workout + ", closeType=" + this.closeType + ")";
    }
}
