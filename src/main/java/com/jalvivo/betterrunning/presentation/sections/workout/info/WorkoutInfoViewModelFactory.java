package com.jalvivo.betterrunning.presentation.sections.workout.info;

import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoCoordinator;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutReminderCheck;

/**
 * Builds the view model from four providers, fetching each dependency again on every get call.
 */
public final class WorkoutInfoViewModelFactory implements h.a.b<WorkoutInfoViewModel> {
    private final l.a.a<WorkoutAnalytics> analyticsProvider;
    private final l.a.a<WorkoutInfoCoordinator> coordinatorProvider;
    private final l.a.a<WorkoutDetailsUseCase> getWorkoutDetailsUseCaseProvider;
    private final l.a.a<WorkoutReminderCheck> soundReminderUseCaseProvider;

    public WorkoutInfoViewModelFactory(l.a.a<WorkoutAnalytics> analyticsProvider, l.a.a<WorkoutDetailsUseCase> getWorkoutDetailsUseCaseProvider, l.a.a<WorkoutReminderCheck> soundReminderUseCaseProvider, l.a.a<WorkoutInfoCoordinator> coordinatorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.getWorkoutDetailsUseCaseProvider = getWorkoutDetailsUseCaseProvider;
        this.soundReminderUseCaseProvider = soundReminderUseCaseProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    /**
     * The parameter order here differs from the field declaration order, so callers must pass the
     * providers in the order of this signature.
     */
    public static WorkoutInfoViewModelFactory create(l.a.a<WorkoutAnalytics> analyticsProvider, l.a.a<WorkoutDetailsUseCase> getWorkoutDetailsUseCaseProvider, l.a.a<WorkoutReminderCheck> soundReminderUseCaseProvider, l.a.a<WorkoutInfoCoordinator> coordinatorProvider) {
        return new WorkoutInfoViewModelFactory(analyticsProvider, getWorkoutDetailsUseCaseProvider, soundReminderUseCaseProvider, coordinatorProvider);
    }

    public static WorkoutInfoViewModel newInstance(WorkoutAnalytics workoutAnalytics, WorkoutDetailsUseCase workoutDetailsUseCase, WorkoutReminderCheck workoutReminderCheck, WorkoutInfoCoordinator coordinator) {
        // The arguments are passed in the same order the view model constructor expects them.
        return new WorkoutInfoViewModel(workoutAnalytics, workoutDetailsUseCase, workoutReminderCheck, coordinator);
    }

    @Override
    public WorkoutInfoViewModel get() {
        // Each get call returns a new view model; reuse across configuration changes comes from
        // the view model store, not from this factory.
        return newInstance(this.analyticsProvider.get(), this.getWorkoutDetailsUseCaseProvider.get(), this.soundReminderUseCaseProvider.get(), this.coordinatorProvider.get());
    }
}
