package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import androidx.core.app.l_2;

/**
 * Assigns the service's fields directly from outside the class, which lets the coordinator and the
 * notification helpers be supplied instead of built inside the service.
 */
public final class ServiceFieldSetters {
    public static void setNotificationProvider(ActiveRunningService service, ActiveRunNotifier notificationProvider) {
        service.notificationBuilder = notificationProvider;
    }

    public static void setNotificationManager(ActiveRunningService service, l_2 notificationManager) {
        service.notificationManager = notificationManager;
    }

    public static void setActiveCoordinator(ActiveRunningService service, ActiveWorkoutCoordinator serviceManager) {
        service.serviceManager = serviceManager;
    }
}
