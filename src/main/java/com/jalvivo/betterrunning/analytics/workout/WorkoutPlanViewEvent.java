/*
 * Records a view of the workout plan screen as an analytics event. It is filed under category
 * "programs" with name "workout_plan_view" and screen_name "workout_plan". The program and workout
 * values go into the parameter map and are kept as fields. Only those two fields decide equals,
 * hashCode and toString.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPlanViewEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    public WorkoutPlanViewEvent(String program, String workout) {
        // Unlike the in-workout events, this map has no exercise or time_from_start entries, and
        // screen_name is "workout_plan".
        super("programs", "workout_plan_view",
                MapsKt.mapOf(
                        TuplesKt.to("screen_name", "workout_plan"),
                        TuplesKt.to("program", program), TuplesKt.to("workout", workout) ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WorkoutPlanViewEvent) {
                WorkoutPlanViewEvent other = (WorkoutPlanViewEvent) o;
                // Null-safe comparison of both fields; superclass state is ignored.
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
        // With program "a" (97) and workout "b" (98), the hash is 97*31+98 = 3105. Two null fields
        // give 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutPlanViewEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
