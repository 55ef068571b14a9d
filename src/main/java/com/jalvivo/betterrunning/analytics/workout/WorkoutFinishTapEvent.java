/*
 * Records a tap on the finish control during a workout as an analytics event. The superclass gets
 * category "programs", name "workout_finish_tap", and a map tagging screen_name "workout" plus
 * program, workout, exercise and time_from_start. The same four values are kept in fields. equals,
 * hashCode and toString read only those fields, so the map and the fields must stay in step if a
 * parameter is added.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutFinishTapEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    private final String exercise;

    private final String timeFromStart;

    public WorkoutFinishTapEvent(String program, String workout, String exercise, String timeFromStart) {
        // Values go into the map unchanged, including nulls. The key order here is the order mapOf
        // preserves for the pairs.
        super("programs", "workout_finish_tap",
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
            if (o instanceof WorkoutFinishTapEvent) {
                WorkoutFinishTapEvent other = (WorkoutFinishTapEvent) o;
                // Null-safe comparison of all four fields in turn; the first mismatch ends the
                // check with false. The superclass is not consulted.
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
        // Fields fold in as (h*31 + next) with null as 0. For example, program "a" (97) with the
        // other three null gives 97*31*31*31 = 2889727.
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
        return "WorkoutFinishTapEvent(program=" + this.program + ", workout=" + this.workout + ", exercise=" + this.exercise + ", timeFromStart=" + this.timeFromStart + ")";
    }
}
