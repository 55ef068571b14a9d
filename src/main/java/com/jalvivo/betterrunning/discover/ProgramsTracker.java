package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.workout.DiscoverScreenViewEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutSelectTapEvent;

import m.y.d.l_2;

public final class ProgramsTracker {

    private final Analytics analytics;

    public ProgramsTracker(Analytics analytics) {
        l_2.c(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackScreen() {
        analytics.trackUserAction(DiscoverScreenViewEvent.INSTANCE);
    }

    public final void trackWorkoutStarted(String program, String workout) {
        l_2.c(program, "program");
        l_2.c(workout, "workout");

        analytics.trackUserAction(new WorkoutSelectTapEvent(program, workout));
    }
}
