/*
 * Static helper that sets a WorkoutDescriptionDialog's event channel from outside. It must run
 * before the dialog is dismissed, because onDismiss posts to that channel.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen.description;

import androidx.lifecycle.MutableLiveData;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;

public final class WorkoutDescriptionDialogKt {
  public static void setDialogEventsLiveData(WorkoutDescriptionDialog dialog, MutableLiveData<ActiveWorkoutEvent> dialogEventsLiveData) {
    dialog.dialogEventsLiveData = dialogEventsLiveData;
  }
}
