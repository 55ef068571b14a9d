/*
 * Factory that returns the sound-reminder navigator from WorkoutModule.provideSoundRouter() on
 * each get(), with no caching of its own.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundReminderPresenterFactory implements Factory<SoundReminderNavigator> {
    private final WorkoutModule module;

    public SoundReminderPresenterFactory(WorkoutModule module) {
        this.module = module;
    }

    public static SoundReminderPresenterFactory create(WorkoutModule module) {
        return new SoundReminderPresenterFactory(module);
    }

    /**
     * Needs only the module; a null navigator from the module raises NullPointerException.
     */
    public static SoundReminderNavigator provideSoundReminderPresenter(WorkoutModule module) {
        SoundReminderNavigator navigator = module.provideSoundRouter();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    @Override
    public SoundReminderNavigator get() {
        // Each get() goes back to the module, so whether callers share one navigator is up to
        // provideSoundRouter.
        return provideSoundReminderPresenter(module);
    }
}
