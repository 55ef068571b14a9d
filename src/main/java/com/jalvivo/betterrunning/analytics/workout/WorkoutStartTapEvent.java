package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for starting a workout from its card, carrying program and workout.
 */
public final class WorkoutStartTapEvent extends AnalyticsEvent {

    private final String program;
    private final String workout;

    public WorkoutStartTapEvent(String program, String workout) {
        // The screen name is "workout_card", naming where the start tap happens, not the workout
        // screen it opens.
        super("programs", "workout_start_tap",
                b0.e(
                        o_2.a("screen_name", "workout_card"),
                        o_2.a("program", program), o_2.a("workout", workout) ));

        this.program = program;
        this.workout = workout;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only program and workout, and tolerates nulls.
        if (this != o) {
            if (o instanceof WorkoutStartTapEvent) {
                WorkoutStartTapEvent other = (WorkoutStartTapEvent) o;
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
        return "WorkoutStartTapEvent(program=" + this.program + ", workout=" + this.workout + ")";
    }
}
