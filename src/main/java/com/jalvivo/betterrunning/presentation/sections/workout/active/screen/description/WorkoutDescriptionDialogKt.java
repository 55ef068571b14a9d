package com.jalvivo.betterrunning.presentation.sections.workout.active.screen.description;

import androidx.lifecycle.s;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;

public final class WorkoutDescriptionDialogKt {
  /**
   * Setter used by injection for the events channel of WorkoutDescriptionDialog.
   */
  public static void setDialogEventsLiveData(WorkoutDescriptionDialog dialog, s<ActiveWorkoutEvent> dialogEventsLiveData) {
    dialog.dialogEventsLiveData = dialogEventsLiveData;
  }
}
