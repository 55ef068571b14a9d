package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedCoordinator;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedNavigator;

import h.a.b;
import h.a.d;
import l.a.a;

/**
 * Provider for the completed-workout coordinator, built from a navigator drawn on each get.
 */
public final class WorkoutCompletedPresenterFactory implements b<WorkoutCompletedCoordinator> {
    private final WorkoutModule module;
    private final a<WorkoutCompletedNavigator> provider;

    public WorkoutCompletedPresenterFactory(WorkoutModule module, a<WorkoutCompletedNavigator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static WorkoutCompletedPresenterFactory create(WorkoutModule module, a<WorkoutCompletedNavigator> provider) {
        return new WorkoutCompletedPresenterFactory(module, provider);
    }

    public static WorkoutCompletedCoordinator provideWorkoutCompletedPresenter(WorkoutModule module,
            WorkoutCompletedNavigator navigator) {
        WorkoutCompletedCoordinator coordinator = module.provideCompletedPresenter(navigator);
        // Null from the module stops here with the non-null provides message.
        d.c(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }

    @Override
    public WorkoutCompletedCoordinator get() {
        return provideWorkoutCompletedPresenter(module, provider.get());
    }
}
