package com.jalvivo.betterrunning.presentation.sections.workout.info;

import k.b.i0.g_2;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoCoordinator;

import m.y.d.l_2;

/**
 * Opens the session screen with the reminder flag produced by the check.
 */
final class SoundReminderConsumer<T> implements g_2<Boolean> {
    final TrainingSessionInfo trainingSessionInfo;
    final WorkoutInfoViewModel viewModel;

    /**
     * The soundEnabled argument is not stored.
     */
    SoundReminderConsumer(TrainingSessionInfo trainingSessionInfo, WorkoutInfoViewModel workoutInfoViewModel, boolean soundEnabled) {
        this.viewModel = workoutInfoViewModel;

        this.trainingSessionInfo = trainingSessionInfo;
    }

    @Override
    public final void f(Boolean shouldShowReminder) {
        WorkoutInfoCoordinator coordinator = viewModel.getCoordinator();
        TrainingSessionInfo sessionInfo = trainingSessionInfo;
        l_2.b(shouldShowReminder, "shouldShowReminder");
        // A null flag would fail the check on the line before this one.
        coordinator.openSessionScreen(sessionInfo, shouldShowReminder.booleanValue());
    }
}
