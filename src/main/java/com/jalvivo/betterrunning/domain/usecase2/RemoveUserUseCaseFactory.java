/*
 * Dagger factory creating a RemoveUserUseCase around a repository taken from its provider on every
 * get().
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveUserUseCaseFactory implements Factory<RemoveUserUseCase> {

    private final Provider<UserRepository> provider;

    public RemoveUserUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static RemoveUserUseCaseFactory create(Provider<UserRepository> provider) {
        return new RemoveUserUseCaseFactory(provider);
    }

    public static RemoveUserUseCase newInstance(UserRepository userRepository) {
        return new RemoveUserUseCase(userRepository);
    }

    @Override
    public RemoveUserUseCase get() {
        // Goes through newInstance, so each call returns a separate use case.
        return newInstance(provider.get());
    }
}
