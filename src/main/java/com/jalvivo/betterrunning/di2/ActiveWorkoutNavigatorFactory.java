/*
 * Factory that produces an ActiveWorkoutNavigator from ActiveWorkoutModule on each get(), with no
 * caching of its own.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveWorkoutNavigatorFactory implements Factory<ActiveWorkoutNavigator> {
    private final ActiveWorkoutModule module;

    public ActiveWorkoutNavigatorFactory(ActiveWorkoutModule module) {
        this.module = module;
    }

    public static ActiveWorkoutNavigatorFactory create(ActiveWorkoutModule module) {
        return new ActiveWorkoutNavigatorFactory(module);
    }

    /**
     * The static form builds a navigator without a factory instance. A null result from the module
     * throws NullPointerException with the given message.
     */
    public static ActiveWorkoutNavigator provideActiveWorkoutNavigator(ActiveWorkoutModule module) {
        ActiveWorkoutNavigator navigator = module.provideActiveWorkoutNavigator();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    @Override
    public ActiveWorkoutNavigator get() {
        // Delegates to the static method, so each get() asks the module again, and the module
        // returns a new navigator each time.
        return provideActiveWorkoutNavigator(module);
    }
}
