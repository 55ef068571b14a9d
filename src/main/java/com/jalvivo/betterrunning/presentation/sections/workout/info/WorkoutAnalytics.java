/*
 * Turns workout screen actions into analytics events. Each method rejects a null program or
 * workout name, builds one event carrying both names plus any extra value, and hands it to the
 * wrapped Analytics as a user action. The view model calls these methods with names taken from its
 * training session info, so events are sent only once that info is set.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.workout.MusicSelectTapEvent;
import com.jalvivo.betterrunning.analytics.workout.TextToSpeechEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutCardCloseTapEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutCardViewEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutPlanViewEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutStartTapEvent;
import com.jalvivo.betterrunning.analytics.workout.WorkoutTypeSwitcherTapEvent;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutAnalytics {
    /**
     * Receives every event; set once in the constructor.
     */
    private final Analytics analytics;

    public final void trackCloseClicked(String programName, String workoutName) {
        // The labels passed to the checks ("program", "workout") appear only in the exception
        // message and differ from the parameter names.
        Intrinsics.checkParameterIsNotNull(programName, "program");
        Intrinsics.checkParameterIsNotNull(workoutName, "workout");
        this.analytics.trackUserAction(new WorkoutCardCloseTapEvent(programName, workoutName));
    }

    public final void trackViewed(String programName, String workoutName) {
        Intrinsics.checkParameterIsNotNull(programName, "program");
        Intrinsics.checkParameterIsNotNull(workoutName, "workout");
        this.analytics.trackUserAction(new WorkoutCardViewEvent(programName, workoutName));
    }

    public final void trackMusicClicked(String programName, String workoutName) {
        Intrinsics.checkParameterIsNotNull(programName, "program");
        Intrinsics.checkParameterIsNotNull(workoutName, "workout");
        this.analytics.trackUserAction(new MusicSelectTapEvent(programName, workoutName));
    }

    /**
     * The unit index is sent as text, so 0 from the first switch position becomes "0".
     */
    public final void trackUnitsChanged(String programName, String workoutName, int units) {
        Intrinsics.checkParameterIsNotNull(programName, "program");
        Intrinsics.checkParameterIsNotNull(workoutName, "workout");
        this.analytics.trackUserAction(new WorkoutTypeSwitcherTapEvent(programName, workoutName, String.valueOf(units)));
    }

    /**
     * The flag is sent as the text "on" or "off", not as a boolean.
     */
    public final void trackSoundReminderChanged(String programName, String workoutName, boolean enabled) {
        Intrinsics.checkParameterIsNotNull(programName, "program");
        Intrinsics.checkParameterIsNotNull(workoutName, "workout");
        String value = enabled ? "on" : "off";
        this.analytics.trackUserAction(new TextToSpeechEvent(programName, workoutName, value));
    }

    public final void trackPlanClicked(String programName, String workoutName) {
        Intrinsics.checkParameterIsNotNull(programName, "program");
        Intrinsics.checkParameterIsNotNull(workoutName, "workout");
        this.analytics.trackUserAction(new WorkoutPlanViewEvent(programName, workoutName));
    }

    /**
     * The view model sends this right after the sound reminder event, from the same method.
     */
    public final void trackWorkoutStarted(String programName, String workoutName) {
        Intrinsics.checkParameterIsNotNull(programName, "program");
        Intrinsics.checkParameterIsNotNull(workoutName, "workout");
        this.analytics.trackUserAction(new WorkoutStartTapEvent(programName, workoutName));
    }

    /**
     * Throws on a null Analytics, so every tracking method can use the field without a check.
     */
    public WorkoutAnalytics(Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }
}
