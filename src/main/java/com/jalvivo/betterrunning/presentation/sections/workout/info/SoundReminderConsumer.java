/*
 * Handles a successful sound reminder check by opening the session screen through the view model's
 * coordinator, passing the check's boolean as the reminder flag.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import io.reactivex.functions.Consumer;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoView;

import kotlin.jvm.internal.Intrinsics;

final class SoundReminderConsumer<T> implements Consumer<Boolean> {
    final TrainingSessionInfo trainingSessionInfo;
    final WorkoutInfoViewModel viewModel;

    SoundReminderConsumer(TrainingSessionInfo trainingSessionInfo, WorkoutInfoViewModel workoutInfoViewModel, boolean soundEnabled) {
        this.viewModel = workoutInfoViewModel;

        this.trainingSessionInfo = trainingSessionInfo;
    }

    @Override
    public final void accept(Boolean shouldShowReminder) {
        WorkoutInfoView coordinator = viewModel.getCoordinator();
        TrainingSessionInfo sessionInfo = trainingSessionInfo;
        // Throws if the emitted flag is null, before any screen is opened; for example, true opens
        // the session screen with the reminder shown.
        Intrinsics.checkExpressionValueIsNotNull(shouldShowReminder, "shouldShowReminder");
        coordinator.openSessionScreen(sessionInfo, shouldShowReminder.booleanValue());
    }
}
