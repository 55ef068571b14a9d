/*
 * Builds WorkoutPlanViewModel instances for dagger, asking its use case provider for an instance
 * on each get. create wraps a provider in a factory, and newInstance constructs the view model
 * directly from a given use case.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;

public final class WorkoutPlanViewModel_Factory implements Factory<WorkoutPlanViewModel> {
    private final Provider<WorkoutDetailsUseCase> getWorkoutDetailsUseCase;

    public WorkoutPlanViewModel_Factory(Provider<WorkoutDetailsUseCase> getWorkoutDetailsUseCase) {
        this.getWorkoutDetailsUseCase = getWorkoutDetailsUseCase;
    }

    /**
     * Each call builds a new view model; keeping one across activity recreation is handled by
     * ViewModelProviders in the activity.
     */
    @Override public WorkoutPlanViewModel get() {
        return newInstance(getWorkoutDetailsUseCase.get());
    }

    public static WorkoutPlanViewModel_Factory create(Provider<WorkoutDetailsUseCase> getWorkoutDetailsUseCase) {
        return new WorkoutPlanViewModel_Factory(getWorkoutDetailsUseCase);
    }

    public static WorkoutPlanViewModel newInstance(WorkoutDetailsUseCase getWorkoutDetailsUseCase) {
        return new WorkoutPlanViewModel(getWorkoutDetailsUseCase);
    }
}
