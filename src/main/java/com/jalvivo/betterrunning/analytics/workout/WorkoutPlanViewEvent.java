package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for viewing the workout plan screen, carrying only program and workout.
 */
public final class WorkoutPlanViewEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    public WorkoutPlanViewEvent(String program, String workout) {
        // The screen name is "workout_plan", not "workout" as in the other view events.
        super("programs", "workout_plan_view",
                b0.e(
                        o_2.a("screen_name", "workout_plan"),
                        o_2.a("program", program), o_2.a("workout", workout) ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares only program and workout, and tolerates nulls in either.
        if (this != o) {
            if (o instanceof WorkoutPlanViewEvent) {
                WorkoutPlanViewEvent other = (WorkoutPlanViewEvent) o;
                if (l_2.a(this.program, other.program) && l_2.a(this.workout, other.workout)) {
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
        // Two-field hash: program times 31 plus workout, each null counted as 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutPlanViewEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
