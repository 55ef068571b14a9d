/*
 * Records a view of the workout screen as an analytics event, name "workout_screen_view" under
 * category "programs". screen_name is fixed to "workout", and the program and workout strings fill
 * the rest of the map. The same two strings are stored in fields that drive equals, hashCode and
 * toString.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutScreenViewEvent extends AnalyticsEvent {

    private final String program;

    private final String workout;

    public WorkoutScreenViewEvent(String program, String workout) {

        // The map is built before the fields are assigned, because the super call must come first.
        // It therefore uses the constructor arguments directly.
        super("programs", "workout_screen_view",
                MapsKt.mapOf(
                        TuplesKt.to("screen_name", "workout"),
                        TuplesKt.to("program", program), TuplesKt.to("workout", workout)
                ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkoutScreenViewEvent) {
                WorkoutScreenViewEvent other = (WorkoutScreenViewEvent)o;
                // Null-safe equality on program and workout only.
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
        // Program "a" (97) and workout "a" (97) hash to 97*31+97 = 3104. Swapping distinct values
        // changes the result.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutScreenViewEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
