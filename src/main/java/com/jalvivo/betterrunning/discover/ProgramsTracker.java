/*
 * Sends discover-screen analytics: one event when the screen is shown, and one per workout tap
 * carrying the program and workout names.
 */
package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.workout.DiscoverScreenViewEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutSelectTapEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsTracker {

    private final Analytics analytics;

    public ProgramsTracker(Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackScreen() {
        // The same DiscoverScreenViewEvent instance is sent for every screen view.
        analytics.trackUserAction(DiscoverScreenViewEvent.instance);
    }

    public final void trackWorkoutStarted(String program, String workout) {
        Intrinsics.checkParameterIsNotNull(program, "program");
        Intrinsics.checkParameterIsNotNull(workout, "workout");

        // A new event is built per tap, after both names have passed the null checks.
        analytics.trackUserAction(new WorkoutSelectTapEvent(program, workout));
    }
}
