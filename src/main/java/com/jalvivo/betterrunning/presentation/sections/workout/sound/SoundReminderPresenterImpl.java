/*
 * Forwards start and close requests to the attached navigator and drops them when none is
 * attached. The navigator given to the constructor is replaced by attach, which
 * SoundReminderActivity calls for each new activity instance.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.sound;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SoundReminderPresenterImpl implements SoundReminderPresenter {

    private SoundReminderNavigator navigator;

    /**
     * May be null; both actions check for it before use.
     */
    public SoundReminderPresenterImpl(SoundReminderNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void startTraining(TrainingSessionInfo trainingSessionInfo) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        SoundReminderNavigator it = getNavigator();
        if (it != null) {
            it.openCountdown(trainingSessionInfo);
        }
    }

    public SoundReminderNavigator getNavigator() {
        return this.navigator;
    }

    @Override
    public void attach(SoundReminderNavigator soundReminderNavigator) {
        // Replaces the current navigator rather than adding one; passing null turns both actions
        // into no-ops.
        this.navigator = soundReminderNavigator;
    }

    @Override
    public void close() {
        SoundReminderNavigator it = getNavigator();
        if (it != null) {
            it.finish();
        }
    }
}
