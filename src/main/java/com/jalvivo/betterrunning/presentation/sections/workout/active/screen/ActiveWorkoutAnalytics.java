/*
 * Each method builds one event object from the strings it is given and hands it straight to
 * Analytics.trackUserAction. Nothing is buffered or kept between calls. The timed events carry the
 * elapsed time as a decimal string built from the int. The quit event always carries the fixed
 * reason "quit", whatever led to it. The methods share only the Analytics instance, so they can be
 * called in any order and any number of times.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.workout.ExerciseInfoTapEvent;
import com.jalvivo.betterrunning.analytics.workout.FinishWorkoutViewEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutCloseTapEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutContinueTapEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutFinishTapEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutPauseTapEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutProgressViewEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutScreenViewEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutSkipTapEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the running workout's actions into analytics events, each tagged with the program and
 * workout names. Each method is named for the event it sends.
 */
public final class ActiveWorkoutAnalytics {
    /**
     * The single sink for every event. It is set once in the constructor, which rejects null.
     */
    private final Analytics analytics;

    /**
     * Sent once the workout details are loaded and the workout starts.
     */
    public final void trackScreenViewed(String programName, String workoutName) {
        this.analytics.trackUserAction(new WorkoutScreenViewEvent(programName, workoutName));
    }

    /**
     * Sent when the phase list is opened.
     */
    public final void trackProgressViewed(String programName, String workoutName) {
        this.analytics.trackUserAction(new WorkoutProgressViewEvent(programName, workoutName));
    }

    /**
     * Carries the phase title but no time, unlike the pause, continue, skip and finish events.
     */
    public final void trackExerciseInfoTapped(String programName, String workoutName, String phaseTitle) {
        this.analytics.trackUserAction(new ExerciseInfoTapEvent(programName, workoutName, phaseTitle));
    }

    /**
     * The time from start is sent as the number of seconds spent, e.g. "75".
     */
    public final void trackPauseTapped(String programName, String workoutName, String phaseTitle, int timeSpent) {
        // String.valueOf adds no unit or padding, and a negative count would appear as "-5".
        this.analytics.trackUserAction(new WorkoutPauseTapEvent(programName, workoutName, phaseTitle, String.valueOf(timeSpent)));
    }

    public final void trackContinueTapped(String programName, String workoutName, String phaseTitle, int timeSpent) {
        // Same time format as the pause event, so both events can be read on one scale.
        this.analytics.trackUserAction(new WorkoutContinueTapEvent(programName, workoutName, phaseTitle, String.valueOf(timeSpent)));
    }

    public final void trackPhaseSkipped(String programName, String workoutName, String phaseTitle, int timeSpent) {
        // Uses the same phase title and seconds fields as pause and continue; only the event type
        // differs.
        this.analytics.trackUserAction(new WorkoutSkipTapEvent(programName, workoutName, phaseTitle, String.valueOf(timeSpent)));
    }

    public final void trackFinishTapped(String programName, String workoutName, String phaseTitle, int timeSpent) {
        // The finish tap is sent with the phase in progress at that moment, not the last phase of
        // the workout.
        this.analytics.trackUserAction(new WorkoutFinishTapEvent(programName, workoutName, phaseTitle, String.valueOf(timeSpent)));
    }

    public final void trackQuitTapped(String programName, String workoutName) {
        // The reason is a constant, so every close event sent from here reads "quit".
        this.analytics.trackUserAction(new WorkoutCloseTapEvent(programName, workoutName, "quit"));
    }

    /**
     * Sent by the completed screen.
     */
    public final void trackFinishScreenViewed(String programName, String workoutName) {
        this.analytics.trackUserAction(new FinishWorkoutViewEvent(programName, workoutName));
    }

    public ActiveWorkoutAnalytics(Analytics analytics) {
        // A null Analytics throws here, at construction, rather than on the first tracked event.
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }
}
