/*
 * Contract for converting a RunningState snapshot into the NotificationState used to build the
 * workout notification.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping;

import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationState;
import com.jalvivo.betterrunning.workout.active.store.RunningState;

public interface RunningStateMapper {
    NotificationState map(RunningState runningState);
}
