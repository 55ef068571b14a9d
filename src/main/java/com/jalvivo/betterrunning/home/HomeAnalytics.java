/*
 * Translates home screen events into Analytics user actions, building each event from the program
 * and workout names carried by a TrainingSessionInfo.
 */
package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.workout.HomeScreenViewEvent;
import com.jalvivo.betterrunning.analytics.workout.OpenWorkoutTapEvent;
import com.jalvivo.betterrunning.analytics.workout.TextToSpeechEvent;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAnalytics {
    private final Analytics analytics;

    public HomeAnalytics(Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackScreenOpened() {
        // Uses the shared HomeScreenViewEvent.instance rather than a new event per call.
        this.analytics.trackUserAction(HomeScreenViewEvent.instance);
    }

    public final void trackTextToSpeechState(TrainingSessionInfo trainingSessionInfo, boolean enabled) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        // The flag becomes a string: enabled true is sent as "on", false as "off".
        this.analytics.trackUserAction(new TextToSpeechEvent(trainingSessionInfo.getProgramName(), trainingSessionInfo.getWorkoutName(), enabled ? "on" : "off"));
    }

    public final void trackTrainingStarted(TrainingSessionInfo trainingSessionInfo) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        // Only the program and workout names are sent; other session fields are not tracked.
        this.analytics.trackUserAction(new OpenWorkoutTapEvent(trainingSessionInfo.getProgramName(), trainingSessionInfo.getWorkoutName()));
    }
}
