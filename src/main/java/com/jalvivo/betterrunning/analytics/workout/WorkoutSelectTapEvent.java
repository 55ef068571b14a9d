/*
 * Records a tap selecting a workout from the workouts list as an analytics event. It uses category
 * "programs", name "workout_select_tap" and screen_name "workouts_list". Program and workout are
 * forwarded in the parameter map and kept in fields. Those two fields alone determine equality,
 * hash and string form.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSelectTapEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    public WorkoutSelectTapEvent(String program, String workout) {
        // screen_name here is "workouts_list", not "workout" as in the in-workout tap events.
        super("programs", "workout_select_tap",
                MapsKt.mapOf(
                        TuplesKt.to("screen_name", "workouts_list"),
                        TuplesKt.to("program", program), TuplesKt.to("workout", workout) ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkoutSelectTapEvent) {
                WorkoutSelectTapEvent other = (WorkoutSelectTapEvent) o;
                // Two events with the same program and workout are equal even if created
                // separately. Nulls on both sides match.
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
        // A null program contributes 0, so a null program with workout "b" (98) hashes to 98.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutSelectTapEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
