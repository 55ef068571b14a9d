/*
 * Factory that returns the workout-completed navigator from WorkoutModule.provideCompletedRouter()
 * on every get().
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkoutCompletedNavigatorFactory implements Factory<WorkoutCompletedNavigator> {
    private final WorkoutModule module;

    public WorkoutCompletedNavigatorFactory(WorkoutModule module) {
        this.module = module;
    }

    public static WorkoutCompletedNavigatorFactory create(WorkoutModule module) {
        return new WorkoutCompletedNavigatorFactory(module);
    }

    /**
     * The static form works without a factory instance; it throws NullPointerException if the
     * module returns null.
     */
    public static WorkoutCompletedNavigator provideWorkoutCompletedNavigator(WorkoutModule module) {
        WorkoutCompletedNavigator navigator = module.provideCompletedRouter();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

    @Override
    public WorkoutCompletedNavigator get() {
        // There is no caching here. Because a Dagger Factory is also a Provider, this factory can
        // serve as WorkoutCompletedPresenterFactory's navigator provider.
        return provideWorkoutCompletedNavigator(module);
    }
}
