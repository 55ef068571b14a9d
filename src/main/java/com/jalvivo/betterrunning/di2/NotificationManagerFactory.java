/*
 * get() reaches NotificationModule.notificationManager through the static
 * provideNotificationManager, and Preconditions.checkNotNull turns a null return into a
 * NullPointerException with the fixed message, so callers of get() can rely on a non-null
 * NotificationManagerCompat.
 */
package com.jalvivo.betterrunning.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for androidx.core.app.NotificationManagerCompat obtained from NotificationModule; no inputs besides the
 * module.
 */
public final class NotificationManagerFactory implements Factory<androidx.core.app.NotificationManagerCompat> {
    private final NotificationModule module;

    public NotificationManagerFactory(NotificationModule module) {
        this.module = module;
    }

    public static NotificationManagerFactory create(NotificationModule module) {
        return new NotificationManagerFactory(module);
    }

    /**
     * Usable without a factory instance by code that already holds the module.
     */
    public static androidx.core.app.NotificationManagerCompat provideNotificationManager(NotificationModule instance) {
        return Preconditions.checkNotNull(instance.notificationManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public androidx.core.app.NotificationManagerCompat get() {
        return provideNotificationManager(module);
    }
}
