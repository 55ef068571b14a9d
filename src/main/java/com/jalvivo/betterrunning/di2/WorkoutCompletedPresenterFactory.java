/*
 * Factory that builds a WorkoutCompletedCoordinator through
 * WorkoutModule.provideCompletedPresenter. The navigator it is fed is taken from its provider each
 * time get() runs.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedCoordinator;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkoutCompletedPresenterFactory implements Factory<WorkoutCompletedCoordinator> {
    private final WorkoutModule module;
    /**
     * Supplies the navigator handed to the coordinator; it is read only inside get().
     */
    private final Provider<WorkoutCompletedNavigator> provider;

    public WorkoutCompletedPresenterFactory(WorkoutModule module, Provider<WorkoutCompletedNavigator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static WorkoutCompletedPresenterFactory create(WorkoutModule module, Provider<WorkoutCompletedNavigator> provider) {
        return new WorkoutCompletedPresenterFactory(module, provider);
    }

    /**
     * Passes the navigator straight to the module and throws NullPointerException if no
     * coordinator comes back.
     */
    public static WorkoutCompletedCoordinator provideWorkoutCompletedPresenter(WorkoutModule module,
            WorkoutCompletedNavigator navigator) {
        WorkoutCompletedCoordinator coordinator = module.provideCompletedPresenter(navigator);
        Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }

    @Override
    public WorkoutCompletedCoordinator get() {
        // The navigator is fetched first, so a failing provider stops the build before the module
        // is called.
        return provideWorkoutCompletedPresenter(module, provider.get());
    }
}
