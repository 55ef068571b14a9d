package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for viewing the workout screen, carrying only program and workout.
 */
public final class WorkoutScreenViewEvent extends AnalyticsEvent {

    private final String program;

    private final String workout;

    public WorkoutScreenViewEvent(String program, String workout) {

        // This shares category and screen name with the progress view; only "workout_screen_view"
        // distinguishes them.
        super("programs", "workout_screen_view",
                b0.e(
                        o_2.a("screen_name", "workout"),
                        o_2.a("program", program), o_2.a("workout", workout)
                ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        // Only program and workout decide equality; the fixed parameter map does not.
        if (this != o) {
            if (o instanceof WorkoutScreenViewEvent) {
                WorkoutScreenViewEvent other = (WorkoutScreenViewEvent)o;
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
        // Program is weighted by 31, so swapping program and workout values usually changes the
        // hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutScreenViewEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
