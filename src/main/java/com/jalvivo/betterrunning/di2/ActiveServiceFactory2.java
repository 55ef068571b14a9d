/*
 * Supplies NotificationActionIntents from a NotificationModule: get() hands the stored module to
 * the static provideActiveService, which calls provideActionIntentFactory and turns a null result
 * into a NullPointerException with the fixed message.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationActionIntents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveServiceFactory2 implements Factory<NotificationActionIntents> {
    private final NotificationModule module;

    public ActiveServiceFactory2(NotificationModule module) {
        this.module = module;
    }

    public static ActiveServiceFactory2 create(NotificationModule module) {
        return new ActiveServiceFactory2(module);
    }

    /**
     * Static, so a caller holding only the module can obtain the value without building a factory.
     */
    public static NotificationActionIntents provideActiveService(NotificationModule instance) {
        return Preconditions.checkNotNull(instance.provideActionIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationActionIntents get() {
        return provideActiveService(module);
    }
}
