/*
 * Static helper that sets a QuitWorkoutDialog's event channel from outside. It must run before any
 * dismissal or confirm click, because both post to that channel.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen.quit;

import androidx.lifecycle.MutableLiveData;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;

public final class QuitWorkoutDialogKt {
  public static void setDialogEventsLiveData(QuitWorkoutDialog dialog, MutableLiveData<ActiveWorkoutEvent> dialogEventsLiveData) {
    dialog.dialogEventsLiveData = dialogEventsLiveData;
  }
}
