/*
 * Supplies ProgramOverviewUseCase instances for dependency injection. The constructor and create
 * only keep the six providers; get resolves each of them and hands the values to newInstance,
 * which calls the use case constructor directly.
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
 * Builds a new ProgramOverviewUseCase on every get, taking fresh dependencies from the providers each time.
 */
public final class ProgramOverviewUseCaseFactory implements Factory<ProgramOverviewUseCase> {

    /**
     * Providers rather than instances, so what each use case receives is decided at get time by
     * the provider's binding.
     */
    private final Provider<ProgramsRepository> programsRepositoryProvider;
    private final Provider<ProgressRepository> progressRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ProgramMerger> programMergerProvider;
    private final Provider<FirstValueSource> firstValueSourceProvider;

    /**
     * Takes progress before subscription, matching ProgramOverviewUseCase's constructor.
     * ProgramListUseCaseFactory uses the opposite order, but the distinct types make a mix-up a
     * compile error.
     */
    public ProgramOverviewUseCaseFactory(Provider<ProgramsRepository> programsRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ProgramMerger> programMergerProvider, Provider<FirstValueSource> firstValueSourceProvider) {
        this.programsRepositoryProvider = programsRepositoryProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.programMergerProvider = programMergerProvider;
        this.firstValueSourceProvider = firstValueSourceProvider;
    }

    /**
     * Static equivalent of the constructor; it stores the providers and resolves none of them.
     */
    public static ProgramOverviewUseCaseFactory create(Provider<ProgramsRepository> programsRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ProgramMerger> programMergerProvider, Provider<FirstValueSource> firstValueSourceProvider) {
        return new ProgramOverviewUseCaseFactory(programsRepositoryProvider, progressRepositoryProvider, subscriptionRepositoryProvider, userRepositoryProvider, programMergerProvider, firstValueSourceProvider);
    }

    /**
     * Builds the use case from ready values, bypassing the providers entirely.
     */
    public static ProgramOverviewUseCase newInstance(ProgramsRepository programsRepository, ProgressRepository progressRepository, SubscriptionRepository subscriptionRepository, UserRepository userRepository, ProgramMerger programMerger, FirstValueSource firstValueSource) {
        return new ProgramOverviewUseCase(programsRepository, progressRepository, subscriptionRepository, userRepository, programMerger, firstValueSource);
    }

    @Override
    public ProgramOverviewUseCase get() {
        // Every call yields a distinct use case, and each provider is asked once per call, in
        // constructor parameter order; an exception from any provider aborts the call.
        return newInstance(programsRepositoryProvider.get(), progressRepositoryProvider.get(), subscriptionRepositoryProvider.get(), userRepositoryProvider.get(), programMergerProvider.get(), firstValueSourceProvider.get());
    }
}
