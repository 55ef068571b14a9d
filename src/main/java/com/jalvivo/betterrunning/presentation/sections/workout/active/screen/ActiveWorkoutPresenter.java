/*
 * Mirrors the navigator's methods so the view model can ask for navigation without holding an
 * activity. attach supplies or replaces the navigator that receives the calls.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletionData;

/**
 * Receives a navigator through attach and routes the active screen's navigation to it.
 */
public interface ActiveWorkoutPresenter extends ViewAttacher<ActiveWorkoutNavigator> {

    void showQuitDialog();

    void showDescription(String title, String description);

    void openWorkoutCompleted(WorkoutCompletionData workoutCompletionData);

    void openMusicPlayer();

    void close();
}
