/*
 * Contract the view model delegates button actions to, with the navigator supplied through
 * ViewAttacher.attach.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.sound;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.ViewAttacher;

public interface SoundReminderPresenter extends ViewAttacher<SoundReminderNavigator> {

    void startTraining(TrainingSessionInfo trainingSessionInfo);

    void close();
}
