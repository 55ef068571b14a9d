/*
 * Receives each NotificationState; ActiveRunningService implements it to update its notification.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

public interface NotificationStateListener {
  void onNotificationStateChanged(NotificationState notificationState);
}
