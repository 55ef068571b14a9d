/*
 * Supplies an ErrorHandler: get() passes the stored ActivityTrackerModule to
 * provideActivityTracker, which delegates to the module method of the same name and throws
 * NullPointerException with the fixed message if that returns null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.domain.errors.ErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityTrackerFactory implements Factory<ErrorHandler> {
    private final ActivityTrackerModule module;

    /**
     * The module is not null-checked here; a null module fails at the first get().
     */
    public ActivityTrackerFactory(ActivityTrackerModule module) {
        this.module = module;
    }

    public static ActivityTrackerFactory create(ActivityTrackerModule module) {
        return new ActivityTrackerFactory(module);
    }

    public static ErrorHandler provideActivityTracker(ActivityTrackerModule instance) {
        return Preconditions.checkNotNull(instance.provideActivityTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ErrorHandler get() {
        return provideActivityTracker(module);
    }
}
