/*
 * Declares everything the active workout screen can open or close: two dialogs, the completed
 * screen and a music app. Callers can navigate without touching the activity. Implementations act
 * on the activity passed to inject.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletionData;

/**
 * Navigation targets of the active workout screen; bound to one activity through inject.
 */
public interface ActiveWorkoutNavigator extends ActivityInjectable<ActiveWorkoutActivity> {

    void showQuitDialog();

    void showDescription(String title, String description);

    void openWorkoutCompleted(WorkoutCompletionData workoutCompletionData);

    void openMusicPlayer();

    void close();
}
