/*
 * Supplies a RunningStateMapper by calling the stored NotificationModule's
 * provideDescriptionFormatter on every get(); Preconditions.checkNotNull makes a null from the
 * module surface as NullPointerException here rather than later where the value is used.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.RunningStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveServiceHelperFactory implements Factory<RunningStateMapper> {
    private final NotificationModule module;

    public ActiveServiceHelperFactory(NotificationModule module) {
        this.module = module;
    }

    /**
     * Same as the constructor; the module is not checked, so a null module fails only when get()
     * runs.
     */
    public static ActiveServiceHelperFactory create(NotificationModule module) {
        return new ActiveServiceHelperFactory(module);
    }

    public static RunningStateMapper provideActiveServiceHelper(NotificationModule instance) {
        return Preconditions.checkNotNull(instance.provideDescriptionFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RunningStateMapper get() {
        return provideActiveServiceHelper(module);
    }
}
