/*
 * Declares the actions the workout info screen asks of its presenter, which can attach a
 * WorkoutInfoNavigator; WorkoutInfoPresenter implements it and forwards each call.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info.mvp;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.ViewAttacher;

public interface WorkoutInfoView extends ViewAttacher<WorkoutInfoNavigator> {

    void openSessionScreen(TrainingSessionInfo trainingSessionInfo, boolean isSoundReminderEnabled);

    void close();

    void openMusicPlayer();

    void openWorkoutPlan(int workoutId, String programName);
}
