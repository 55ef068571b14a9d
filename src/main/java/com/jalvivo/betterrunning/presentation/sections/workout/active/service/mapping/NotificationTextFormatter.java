/*
 * Contract for turning a NotificationState into the text shown in the workout notification.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping;

import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationState;

public interface NotificationTextFormatter {

    String format(NotificationState notificationState);
}
