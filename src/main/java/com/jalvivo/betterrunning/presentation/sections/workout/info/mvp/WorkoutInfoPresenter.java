/*
 * Forwards actions from the workout info screen to a navigator, and chooses which screen opens
 * when a session starts. The navigator lives in one mutable field that the constructor or attach
 * sets. Every method reads it through getView and does nothing while it is null, so calls made
 * before attach, or after a null attach, are dropped silently.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info.mvp;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WorkoutInfoPresenter implements WorkoutInfoView {

    private WorkoutInfoNavigator view;

    /**
     * The navigator may be null and be attached later through attach.
     */
    public WorkoutInfoPresenter(WorkoutInfoNavigator view) {
        this.view = view;
    }

    // Bit 0 of the mask set means the navigator argument defaults to null.
    public WorkoutInfoPresenter(WorkoutInfoNavigator workoutInfoNavigator, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : workoutInfoNavigator);
    }

    /**
     * With the sound reminder enabled the session goes to the sound reminder screen first;
     * otherwise it goes straight to the countdown. For example, passing true calls
     * openSoundReminder and never openCountdown.
     */
    @Override public void openSessionScreen(TrainingSessionInfo trainingSessionInfo, boolean isSoundReminderEnabled) {
        if (isSoundReminderEnabled) {
            WorkoutInfoNavigator view = getView();
            if (view != null) {
                view.openSoundReminder(trainingSessionInfo);
            }
        } else {
            WorkoutInfoNavigator view2 = getView();
            if (view2 != null) {
                view2.openCountdown(trainingSessionInfo);
            }
        }
    }

    public WorkoutInfoNavigator getView() {
        return this.view;
    }

    /**
     * Replaces any navigator given earlier; passing null detaches it, so later calls become
     * no-ops.
     */
    @Override public void attach(WorkoutInfoNavigator view) {
        this.view = view;
    }

    @Override public void close() {
        WorkoutInfoNavigator view = getView();
        if (view != null) {
            view.close();
        }
    }

    @Override public void openMusicPlayer() {
        WorkoutInfoNavigator view = getView();
        if (view != null) {
            view.openMusicPlayer();
        }
    }

    @Override public void openWorkoutPlan(int workoutId, String programName) {
        WorkoutInfoNavigator view = getView();
        if (view != null) {
            view.openWorkoutPlan(workoutId, programName);
        }
    }
}
