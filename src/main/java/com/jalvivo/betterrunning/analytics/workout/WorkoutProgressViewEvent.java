package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for viewing workout progress, carrying only program and workout.
 */
public final class WorkoutProgressViewEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    public WorkoutProgressViewEvent(String program, String workout) {
        // The screen name is "workout", the same as the in-workout tap events, so the event name
        // alone separates this view.
        super("programs", "workout_progress_view",
                b0.e(
                        o_2.a("screen_name", "workout"),
                        o_2.a("program", program), o_2.a("workout", workout) ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when program and workout match, with nulls compared through the same helper as in
        // the other events.
        if (this != o) {
            if (o instanceof WorkoutProgressViewEvent) {
                WorkoutProgressViewEvent other = (WorkoutProgressViewEvent) o;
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
        // For example, if program and workout are both null, the hash is 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workout;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WorkoutProgressViewEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
