/*
 * Supplies WorkoutDetailsUseCase instances for dependency injection. get resolves the five
 * providers and passes the values to newInstance. The returned use case has no request yet, so the
 * caller must still call setRequest before building its stream.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.phases.PhasesRepository;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;
import com.jalvivo.betterrunning.workouts.repository.WorkoutRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WorkoutDetailsUseCase on every get, taking fresh dependencies from the providers each time.
 */
public final class WorkoutDetailsUseCaseFactory implements Factory<WorkoutDetailsUseCase> {

    /**
     * One provider per constructor parameter, kept unresolved until get so each use case obtains
     * its dependencies at creation time.
     */
    private final Provider<WorkoutRepository> workoutRepositoryProvider;
    private final Provider<PhasesRepository> phasesRepositoryProvider;
    private final Provider<ProgressRepository> progressRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<ProgramMerger> programMergerProvider;

    /**
     * Only stores the providers; nothing is resolved or validated here.
     */
    public WorkoutDetailsUseCaseFactory(Provider<WorkoutRepository> workoutRepositoryProvider, Provider<PhasesRepository> phasesRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<ProgramMerger> programMergerProvider) {
        this.workoutRepositoryProvider = workoutRepositoryProvider;
        this.phasesRepositoryProvider = phasesRepositoryProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.programMergerProvider = programMergerProvider;
    }

    /**
     * Static form of the constructor with the same parameter order.
     */
    public static WorkoutDetailsUseCaseFactory create(Provider<WorkoutRepository> workoutRepositoryProvider, Provider<PhasesRepository> phasesRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<ProgramMerger> programMergerProvider) {
        return new WorkoutDetailsUseCaseFactory(workoutRepositoryProvider, phasesRepositoryProvider, progressRepositoryProvider, subscriptionRepositoryProvider, programMergerProvider);
    }

    /**
     * Builds from ready repositories and merger without touching any provider; setRequest is still
     * needed afterwards.
     */
    public static WorkoutDetailsUseCase newInstance(WorkoutRepository workoutRepository, PhasesRepository phasesRepository, ProgressRepository progressRepository, SubscriptionRepository subscriptionRepository, ProgramMerger programMerger) {
        return new WorkoutDetailsUseCase(workoutRepository, phasesRepository, progressRepository, subscriptionRepository, programMerger);
    }

    @Override
    public WorkoutDetailsUseCase get() {
        // A new instance per call matters here because the use case holds a mutable request;
        // sharing one would let callers overwrite each other's request.
        return newInstance(workoutRepositoryProvider.get(), phasesRepositoryProvider.get(), progressRepositoryProvider.get(), subscriptionRepositoryProvider.get(), programMergerProvider.get());
    }
}
