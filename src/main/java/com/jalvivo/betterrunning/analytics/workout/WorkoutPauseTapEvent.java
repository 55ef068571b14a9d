/*
 * Records a tap on the pause control during a workout as an analytics event under category
 * "programs". The constructor builds the parameter map from a fixed screen_name of "workout" and
 * the four caller values, then stores those values in fields. Value semantics come from the fields
 * alone: equals compares them null-safely, and hashCode combines them in declaration order.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPauseTapEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    private final String exercise;

    private final String timeFromStart;

    public WorkoutPauseTapEvent(String program, String workout, String exercise, String timeFromStart) {
        // No validation happens here. Any of the four strings may be null or empty and is
        // forwarded into the map as given.
        super("programs", "workout_pause_tap",
                MapsKt.mapOf(
                        TuplesKt.to("screen_name", "workout"),
                        TuplesKt.to("program", program), TuplesKt.to("workout", workout),
                        TuplesKt.to("exercise", exercise), TuplesKt.to("time_from_start", timeFromStart) ));

        this.program = program;
        this.workout = workout;
        this.exercise = exercise;
        this.timeFromStart = timeFromStart;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkoutPauseTapEvent) {
                WorkoutPauseTapEvent other = (WorkoutPauseTapEvent) o;
                // A field that is null on both sides counts as a match. A null on only one side
                // fails the check.
                if (Intrinsics.areEqual(this.program, other.program) && Intrinsics.areEqual(this.workout, other.workout) && Intrinsics.areEqual(this.exercise, other.exercise) && Intrinsics.areEqual(this.timeFromStart, other.timeFromStart)) {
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
        // Order matters: swapping workout and exercise values changes the hash. With all four
        // fields "a" (97), the result is 97*(29791+961+31+1) = 2986048.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.exercise;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.timeFromStart;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutPauseTapEvent(program=" + this.program + ", workout=" + this.workout + ", exercise=" + this.exercise + ", timeFromStart=" + this.timeFromStart + ")";
    }
}
