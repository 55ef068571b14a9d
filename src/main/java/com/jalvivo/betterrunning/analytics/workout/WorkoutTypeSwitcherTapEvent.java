/*
 * Builds the analytics event for a tap on the workout type switcher in the workout card. It is
 * sent under category "programs" with the program, workout and a caller-supplied value. The three
 * strings are stored in fields, which alone drive equality, hashing and printing.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutTypeSwitcherTapEvent extends AnalyticsEvent {
    private final String program;
    private final String workout;
    private final String value;

    public WorkoutTypeSwitcherTapEvent(@NotNull String program, @NotNull String workout, @NotNull String value) {
        // screen_name is fixed to "workout_card". The value argument goes under the key "value"
        // without change, giving four entries.
        super("programs", "workout_type_switcher_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "workout_card"), kotlin.TuplesKt.to("program", program), kotlin.TuplesKt.to("workout", workout), kotlin.TuplesKt.to("value", value)));
        this.program = program;
        this.workout = workout;
        this.value = value;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true. Otherwise all three fields must match under null-safe
        // comparison, and the other object must be this final class.
        if (this != other) {
            if (other instanceof WorkoutTypeSwitcherTapEvent) {
                WorkoutTypeSwitcherTapEvent that = (WorkoutTypeSwitcherTapEvent) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.program, that.program) && kotlin.jvm.internal.Intrinsics.areEqual(this.workout, that.workout) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        String program = this.program;
        // The hash is folded as ((program * 31) + workout) * 31 + value. For "a", "b", "c": 3105
        // times 31 is 96255, plus 99 is 96354. Nulls count as 0, and int overflow wraps silently.
        int hash = (program != null ? program.hashCode() : 0) * 31;
        String workout = this.workout;
        hash = (hash + (workout != null ? workout.hashCode() : 0)) * 31;
        String value = this.value;
        return hash + (value != null ? value.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // Prints program, workout and value in the same order they are compared.
        return "WorkoutTypeSwitcherTapEvent(program=" + this.program + ", workout=" + this.workout + ", value=" + this.value + ")";
    }
}
