/*
 * Dagger factory for SyncUserUseCase that asks the UserRepository provider for a repository on
 * every get() and wraps it in a new use case.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncUserUseCaseFactory implements Factory<SyncUserUseCase> {

    private final Provider<UserRepository> provider;

    public SyncUserUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static SyncUserUseCaseFactory create(Provider<UserRepository> provider) {
        return new SyncUserUseCaseFactory(provider);
    }

    public static SyncUserUseCase newInstance(UserRepository userRepository) {
        return new SyncUserUseCase(userRepository);
    }

    @Override
    public SyncUserUseCase get() {
        // Delegates to newInstance, and nothing is cached between calls.
        return newInstance(provider.get());
    }
}
