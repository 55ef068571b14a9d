/*
 * Maps a notification state to the PendingIntent launched when the notification is tapped.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import android.app.PendingIntent;

public interface NotificationContentIntentProvider {
    PendingIntent getContentIntent(NotificationState notificationState);
}
