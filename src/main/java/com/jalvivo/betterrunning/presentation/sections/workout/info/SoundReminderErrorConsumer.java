/*
 * Handles a failed sound reminder check by logging it and still opening the session screen, so
 * starting the workout does not depend on the check succeeding.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import io.reactivex.functions.Consumer;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;

final class SoundReminderErrorConsumer<T> implements Consumer<Throwable> {
    final TrainingSessionInfo trainingSessionInfo;
    final WorkoutInfoViewModel viewModel;

    SoundReminderErrorConsumer(TrainingSessionInfo trainingSession, WorkoutInfoViewModel workoutInfoViewModel, boolean soundEnabled) {
        this.viewModel = workoutInfoViewModel;

        this.trainingSessionInfo = trainingSession;
    }

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error, "Could not retrieve sound reminder flag");
        // When the flag is unknown, false opens the session screen without the reminder.
        viewModel.getCoordinator().openSessionScreen(trainingSessionInfo, false);
    }
}
