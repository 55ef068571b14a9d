/*
 * Dagger factory for SaveUserUseCase. Each get() takes a repository from the provider and builds a
 * new use case whose request is still unset.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveUserUseCaseFactory implements Factory<SaveUserUseCase> {

    private final Provider<UserRepository> provider;

    public SaveUserUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static SaveUserUseCaseFactory create(Provider<UserRepository> provider) {
        return new SaveUserUseCaseFactory(provider);
    }

    /**
     * Same construction path as get(), for callers that already hold a repository.
     */
    public static SaveUserUseCase newInstance(UserRepository userRepository) {
        return new SaveUserUseCase(userRepository);
    }

    @Override
    public SaveUserUseCase get() {
        return newInstance(provider.get());
    }
}
