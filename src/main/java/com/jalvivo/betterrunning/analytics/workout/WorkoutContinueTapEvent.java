/*
 * Records a tap on the continue control during a workout as an analytics event. The constructor
 * hands the superclass the category "programs", the event name and a parameter map, and also keeps
 * the four values in fields. Those fields, not the map, drive equals, hashCode and toString. So
 * two events with the same program, workout, exercise and elapsed-time strings compare equal and
 * hash alike.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutContinueTapEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    private final String exercise;

    private final String timeFromStart;

    public WorkoutContinueTapEvent(String program, String workout, String exercise, String timeFromStart) {
        // mapOf keeps the pairs in this order, and a null argument is stored as a null value.
        // time_from_start is passed exactly as the caller's string, with no formatting here.
        super("programs", "workout_continue_tap",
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
            if (o instanceof WorkoutContinueTapEvent) {
                WorkoutContinueTapEvent other = (WorkoutContinueTapEvent) o;
                // Intrinsics.areEqual is null-safe, so two null fields count as equal. State held
                // by the superclass is not compared, and because the class is final the instanceof
                // test keeps equality symmetric.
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
        // A null field contributes 0. With all four fields "a" (hash 97), the result is
        // ((97*31+97)*31+97)*31+97 = 2986048, which matches equals because it uses the same four
        // fields.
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
        return "WorkoutContinueTapEvent(program=" + this.program + ", workout=" + this.workout + ", exercise=" + this.exercise + ", timeFromStart=" + this.timeFromStart + ")";
    }
}
