/*
 * Supplies FinishWorkoutUseCase instances for dependency injection: get asks both providers for a
 * repository and passes them to newInstance, which calls the constructor with the user repository
 * first and the progress repository second.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FinishWorkoutUseCase on every get, taking fresh dependencies from the providers each time.
 */
public final class FinishWorkoutUseCaseFactory implements Factory<FinishWorkoutUseCase> {

    /**
     * Held as providers, not repositories, so each get resolves them again rather than reusing one
     * pair fixed at construction.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ProgressRepository> progressRepositoryProvider;

    public FinishWorkoutUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
    }

    public static FinishWorkoutUseCaseFactory create(Provider<UserRepository> userRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider) {
        return new FinishWorkoutUseCaseFactory(userRepositoryProvider, progressRepositoryProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold both repositories.
     */
    public static FinishWorkoutUseCase newInstance(UserRepository userRepository, ProgressRepository progressRepository) {
        return new FinishWorkoutUseCase(userRepository, progressRepository);
    }

    @Override
    public FinishWorkoutUseCase get() {
        return newInstance(userRepositoryProvider.get(), progressRepositoryProvider.get());
    }
}
