/*
 * Keeps one navigator reference, first from the constructor and then from each attach, and passes
 * every call straight through with its arguments unchanged. Each method reads the field once into
 * a local, so the null check and the call use the same navigator.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletionData;

/**
 * Forwards every call to the navigator; with no navigator attached, every call does nothing.
 */
public final class ActiveWorkoutPresenterImpl implements ActiveWorkoutPresenter {

    /**
     * Not final, because attach may replace it at any time.
     */
    private ActiveWorkoutNavigator navigator;

    public ActiveWorkoutPresenterImpl(ActiveWorkoutNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void attach(ActiveWorkoutNavigator activeWorkoutNavigator) {
        // Replaces the constructor's navigator. Passing null makes every later call a no-op.
        this.navigator = activeWorkoutNavigator;
    }

    @Override
    public void showQuitDialog() {
        ActiveWorkoutNavigator it = this.navigator;
        if (it != null) {
            it.showQuitDialog();
        }
    }

    @Override
    public void showDescription(String title, String description) {
        ActiveWorkoutNavigator it = this.navigator;
        if (it != null) {
            it.showDescription(title, description);
        }
    }

    @Override
    public void openWorkoutCompleted(WorkoutCompletionData workoutCompletionData) {
        ActiveWorkoutNavigator it = this.navigator;
        if (it != null) {
            // The completion data is passed as received; building it is left to the caller.
            it.openWorkoutCompleted(workoutCompletionData);
        }
    }

    @Override
    public void openMusicPlayer() {
        ActiveWorkoutNavigator it = this.navigator;
        if (it != null) {
            it.openMusicPlayer();
        }
    }

    @Override
    public void close() {
        ActiveWorkoutNavigator it = this.navigator;
        if (it != null) {
            it.close();
        }
    }
}
