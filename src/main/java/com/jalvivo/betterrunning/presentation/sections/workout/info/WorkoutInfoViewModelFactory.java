/*
 * Supplies WorkoutInfoViewModel instances for injection from four providers. get() pulls one value
 * from each provider and passes them to the view model constructor, producing a new view model on
 * each call.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoView;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutReminderCheck;

public final class WorkoutInfoViewModelFactory implements dagger.internal.Factory<WorkoutInfoViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters. Wiring goes by
     * name, so keep each provider paired with its field.
     */
    private final javax.inject.Provider<WorkoutAnalytics> analyticsProvider;
    private final javax.inject.Provider<WorkoutInfoView> coordinatorProvider;
    private final javax.inject.Provider<WorkoutDetailsUseCase> getWorkoutDetailsUseCaseProvider;
    private final javax.inject.Provider<WorkoutReminderCheck> soundReminderUseCaseProvider;

    public WorkoutInfoViewModelFactory(javax.inject.Provider<WorkoutAnalytics> analyticsProvider, javax.inject.Provider<WorkoutDetailsUseCase> getWorkoutDetailsUseCaseProvider, javax.inject.Provider<WorkoutReminderCheck> soundReminderUseCaseProvider, javax.inject.Provider<WorkoutInfoView> coordinatorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.getWorkoutDetailsUseCaseProvider = getWorkoutDetailsUseCaseProvider;
        this.soundReminderUseCaseProvider = soundReminderUseCaseProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    /**
     * Same parameter order as the constructor, with the coordinator last.
     */
    public static WorkoutInfoViewModelFactory create(javax.inject.Provider<WorkoutAnalytics> analyticsProvider, javax.inject.Provider<WorkoutDetailsUseCase> getWorkoutDetailsUseCaseProvider, javax.inject.Provider<WorkoutReminderCheck> soundReminderUseCaseProvider, javax.inject.Provider<WorkoutInfoView> coordinatorProvider) {
        return new WorkoutInfoViewModelFactory(analyticsProvider, getWorkoutDetailsUseCaseProvider, soundReminderUseCaseProvider, coordinatorProvider);
    }

    /**
     * Argument order matches the WorkoutInfoViewModel constructor: analytics, details use case,
     * reminder check, coordinator.
     */
    public static WorkoutInfoViewModel newInstance(WorkoutAnalytics workoutAnalytics, WorkoutDetailsUseCase workoutDetailsUseCase, WorkoutReminderCheck workoutReminderCheck, WorkoutInfoView coordinator) {
        return new WorkoutInfoViewModel(workoutAnalytics, workoutDetailsUseCase, workoutReminderCheck, coordinator);
    }

    @Override
    public WorkoutInfoViewModel get() {
        // Each get() asks every provider again, so whether view models share dependencies depends
        // on how those providers are scoped.
        return newInstance(this.analyticsProvider.get(), this.getWorkoutDetailsUseCaseProvider.get(), this.soundReminderUseCaseProvider.get(), this.coordinatorProvider.get());
    }
}
