/*
 * Records a tap on the skip control during a workout as an analytics event under category
 * "programs" with name "workout_skip_tap". The constructor sends screen_name "workout" together
 * with program, workout, exercise and time_from_start to the superclass, then stores the four
 * values. equals, hashCode and toString use only those stored fields.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutSkipTapEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    private final String exercise;

    private final String timeFromStart;

    public WorkoutSkipTapEvent(String program, String workout, String exercise, String timeFromStart) {
        // All five pairs are distinct keys, so none overwrites another in mapOf. Values, including
        // nulls, are forwarded as given.
        super("programs", "workout_skip_tap",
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
            if (o instanceof WorkoutSkipTapEvent) {
                WorkoutSkipTapEvent other = (WorkoutSkipTapEvent) o;
                // Each of the four fields is compared null-safely in order, and the superclass is
                // not compared.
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
        // Fields combine as (h*31 + next), with 0 for null. With all four fields null the hash is
        // 0, and with all four "a" (97) it is 2986048.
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
        return "WorkoutSkipTapEvent(program=" + this.program + ", workout=" + this.workout + ", exercise=" + this.exercise + ", timeFromStart=" + this.timeFromStart + ")";
    }
}
