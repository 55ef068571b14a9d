/*
 * Records a tap on the start control of a workout card as an analytics event. It is filed under
 * category "programs" with name "workout_start_tap" and screen_name "workout_card". Program and
 * workout are forwarded in the parameter map and also stored. Those two fields decide equals,
 * hashCode and toString.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutStartTapEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    public WorkoutStartTapEvent(String program, String workout) {
        // screen_name "workout_card" marks where the tap happened; no exercise or elapsed time
        // exists yet at this point, so the map carries only program and workout.
        super("programs", "workout_start_tap",
                MapsKt.mapOf(
                        TuplesKt.to("screen_name", "workout_card"),
                        TuplesKt.to("program", program), TuplesKt.to("workout", workout) ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkoutStartTapEvent) {
                WorkoutStartTapEvent other = (WorkoutStartTapEvent) o;
                // Null-safe match on both fields; superclass data is ignored.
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
        // Program "a" (97) and workout "b" (98) give 97*31+98 = 3105, the same formula the other
        // two-field events use.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutStartTapEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
