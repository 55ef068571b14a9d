/*
 * Supplies ProgramListUseCase instances for dependency injection. get asks all six providers for a
 * value, in the constructor's parameter order, and passes them to newInstance. create and the
 * public constructor only store the providers, so nothing is resolved until get runs.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.mapper.FirstValueSource;
import com.jalvivo.betterrunning.programs.ProgramsRepository;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProgramListUseCase on every get, taking fresh dependencies from the providers each time.
 */
public final class ProgramListUseCaseFactory implements Factory<ProgramListUseCase> {

    /**
     * One provider per constructor parameter of ProgramListUseCase; whether repeated get calls
     * return the same object is up to each provider's binding.
     */
    private final Provider<ProgramsRepository> programsRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<ProgressRepository> progressRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ProgramMerger> programMergerProvider;
    private final Provider<FirstValueSource> firstValueSourceProvider;

    /**
     * Parameter order differs from ProgramOverviewUseCaseFactory, which takes the progress
     * provider before the subscription provider; the types differ, so a swap fails to compile
     * rather than miswiring.
     */
    public ProgramListUseCaseFactory(Provider<ProgramsRepository> programsRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ProgramMerger> programMergerProvider, Provider<FirstValueSource> firstValueSourceProvider) {
        this.programsRepositoryProvider = programsRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.programMergerProvider = programMergerProvider;
        this.firstValueSourceProvider = firstValueSourceProvider;
    }

    public static ProgramListUseCaseFactory create(Provider<ProgramsRepository> programsRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ProgramMerger> programMergerProvider, Provider<FirstValueSource> firstValueSourceProvider) {
        return new ProgramListUseCaseFactory(programsRepositoryProvider, subscriptionRepositoryProvider, progressRepositoryProvider, userRepositoryProvider, programMergerProvider, firstValueSourceProvider);
    }

    /**
     * Direct construction without providers; the arguments go straight to the ProgramListUseCase
     * constructor in the same order, subscription repository before progress repository.
     */
    public static ProgramListUseCase newInstance(ProgramsRepository programsRepository, SubscriptionRepository subscriptionRepository, ProgressRepository progressRepository, UserRepository userRepository, ProgramMerger programMerger, FirstValueSource firstValueSource) {
        return new ProgramListUseCase(programsRepository, subscriptionRepository, progressRepository, userRepository, programMerger, firstValueSource);
    }

    @Override
    public ProgramListUseCase get() {
        // Each call builds a separate use case and queries every provider anew, so a failure in
        // any provider surfaces here rather than at factory construction.
        return newInstance(programsRepositoryProvider.get(), subscriptionRepositoryProvider.get(), progressRepositoryProvider.get(), userRepositoryProvider.get(), programMergerProvider.get(), firstValueSourceProvider.get());
    }
}
