/*
 * Static helpers that assign the notification builder, notification manager and coordinator fields
 * of ActiveRunningService directly, so code outside the service can supply those collaborators.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import androidx.core.app.NotificationManagerCompat;

public final class ServiceFieldSetters {
    public static void setNotificationProvider(ActiveRunningService service, ActiveRunNotifier notificationProvider) {
        service.notificationBuilder = notificationProvider;
    }

    public static void setNotificationManager(ActiveRunningService service, NotificationManagerCompat notificationManager) {
        service.notificationManager = notificationManager;
    }

    public static void setActiveCoordinator(ActiveRunningService service, ActiveWorkoutCoordinator serviceManager) {
        service.serviceManager = serviceManager;
    }
}
