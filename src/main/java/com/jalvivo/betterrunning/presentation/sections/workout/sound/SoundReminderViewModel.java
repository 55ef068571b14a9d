/*
 * Holds the sound reminder's presenter and the use case that records the alert as shown, and as an
 * AndroidX ViewModel it outlives configuration changes. The activity calls markAlertShown on every
 * onCreate and forwards button clicks through close and startTraining to the presenter.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.sound;

import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver;
import com.jalvivo.betterrunning.program.overview.SaveLastUpdateUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SoundReminderViewModel extends ViewModel {

    private final SaveLastUpdateUseCase setAlertAsShownUseCase;

    private final SoundReminderPresenter coordinator;

    public SoundReminderViewModel(SaveLastUpdateUseCase setAlertAsShownUseCase, SoundReminderPresenter coordinator) {
        Intrinsics.checkParameterIsNotNull(setAlertAsShownUseCase, "setAlertAsShownUseCase");
        Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
        this.setAlertAsShownUseCase = setAlertAsShownUseCase;
        this.coordinator = coordinator;
    }

    public final void close() {
        this.coordinator.close();
    }

    /**
     * Exposed so the activity can attach its navigator to the retained presenter.
     */
    public final SoundReminderPresenter getCoordinator() {
        return this.coordinator;
    }

    public final void markAlertShown() {
        // Returns nothing and takes no callback, so the screen never learns whether the save
        // succeeded.
        this.setAlertAsShownUseCase.execute(new SilentCompletableObserver());
    }

    public final void startTraining(TrainingSessionInfo trainingSessionInfo) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        this.coordinator.startTraining(trainingSessionInfo);
    }
}
