/*
 * Declares the three PendingIntents for the notification buttons.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import android.app.PendingIntent;

public interface NotificationActionIntents {

    /**
     * The initializer is not a constant expression, so reading this field runs initialize(). That
     * loads InstanceHolder and creates its only instance, and the value is always true.
     */
    boolean initialized = initialize();

    PendingIntent getContinuePendingIntent();

    PendingIntent getPausePendingIntent();

    PendingIntent getSkipPendingIntent();

    static boolean initialize() {
        InstanceHolder holder = InstanceHolder.INSTANCE;
        return true;
    }

    final class InstanceHolder {
        static final InstanceHolder INSTANCE = new InstanceHolder();

        private InstanceHolder() {
        }
    }
}
