/*
 * Records a view of workout progress as an analytics event under category "programs" with name
 * "workout_progress_view". The screen_name is "workout", and program and workout are forwarded in
 * the parameter map. Both values are also stored in fields, and equals and hashCode depend on
 * those fields only, never on the map.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutProgressViewEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    public WorkoutProgressViewEvent(String program, String workout) {
        // Null arguments are passed through into the map unchanged.
        super("programs", "workout_progress_view",
                MapsKt.mapOf(
                        TuplesKt.to("screen_name", "workout"),
                        TuplesKt.to("program", program), TuplesKt.to("workout", workout) ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkoutProgressViewEvent) {
                WorkoutProgressViewEvent other = (WorkoutProgressViewEvent) o;
                // Both fields must match, with two nulls treated as equal. An instance always
                // equals itself through the identity branch.
                if (Intrinsics.areEqual(this.program, other.program) && Intrinsics.areEqual(this.workout, other.workout)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.program;
        // A null field adds 0. Program "x" (120) with a null workout gives 120*31 = 3720.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutProgressViewEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
