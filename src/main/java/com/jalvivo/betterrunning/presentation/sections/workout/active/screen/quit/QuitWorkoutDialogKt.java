package com.jalvivo.betterrunning.presentation.sections.workout.active.screen.quit;

import androidx.lifecycle.s;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;

public final class QuitWorkoutDialogKt {
  /**
   * Setter used by injection for the events channel of QuitWorkoutDialog.
   */
  public static void setDialogEventsLiveData(QuitWorkoutDialog dialog, s<ActiveWorkoutEvent> dialogEventsLiveData) {
    dialog.dialogEventsLiveData = dialogEventsLiveData;
  }
}
