/*
 * Dagger factory producing GetUserUseCase instances. create wraps the provider, and get() builds a
 * new use case from whatever repository the provider returns.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserUseCaseFactory implements Factory<GetUserUseCase> {

    private final Provider<UserRepository> provider;

    public GetUserUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static GetUserUseCaseFactory create(Provider<UserRepository> provider) {
        return new GetUserUseCaseFactory(provider);
    }

    public static GetUserUseCase newInstance(UserRepository userRepository) {
        return new GetUserUseCase(userRepository);
    }

    @Override
    public GetUserUseCase get() {
        // No instance is cached, so every call constructs a new use case.
        return newInstance(provider.get());
    }
}
