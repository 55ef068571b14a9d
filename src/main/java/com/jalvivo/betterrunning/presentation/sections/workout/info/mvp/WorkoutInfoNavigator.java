/*
 * Declares the screen transitions the workout info screen can perform, bound to a
 * WorkoutInfoActivity through inject; WorkoutInfoRouter implements it and WorkoutInfoPresenter
 * calls it.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info.mvp;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.presentation.sections.workout.info.WorkoutInfoActivity;

public interface WorkoutInfoNavigator extends ActivityInjectable<WorkoutInfoActivity> {

    void openSoundReminder(TrainingSessionInfo trainingSessionInfo);

    void openCountdown(TrainingSessionInfo trainingSessionInfo);

    void openWorkoutPlan(int workoutId, String programName);

    void close();

    void openMusicPlayer();
}
