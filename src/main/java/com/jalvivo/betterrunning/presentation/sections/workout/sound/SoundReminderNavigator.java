/*
 * Screen actions for the sound reminder: close it or move on to the countdown, bound to a
 * SoundReminderActivity through ActivityInjectable.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.sound;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.ActivityInjectable;

public interface SoundReminderNavigator extends ActivityInjectable<SoundReminderActivity> {

    void finish();

    void openCountdown(TrainingSessionInfo trainingSessionInfo);
}
