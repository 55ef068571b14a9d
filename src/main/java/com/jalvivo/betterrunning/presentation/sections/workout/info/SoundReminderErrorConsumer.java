package com.jalvivo.betterrunning.presentation.sections.workout.info;

import k.b.i0.g_2;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;

/**
 * When the reminder check fails, the error is logged and the session still opens.
 */
final class SoundReminderErrorConsumer<T> implements g_2<Throwable> {
    final TrainingSessionInfo trainingSessionInfo;
    final WorkoutInfoViewModel viewModel;

    SoundReminderErrorConsumer(TrainingSessionInfo trainingSession, WorkoutInfoViewModel workoutInfoViewModel, boolean soundEnabled) {
        this.viewModel = workoutInfoViewModel;

        this.trainingSessionInfo = trainingSession;
    }

    @Override
    public final void f(Throwable error) {
        r.a.a.d(error, "Could not retrieve sound reminder flag");
        // A failed check is treated as not showing the reminder.
        viewModel.getCoordinator().openSessionScreen(trainingSessionInfo, false);
    }
}
