/*
 * Dagger factory for GetUserIfAgreedUseCase. Each get() asks the UserRepository provider for a
 * repository and wraps it in a new use case.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserIfAgreedUseCaseFactory implements Factory<GetUserIfAgreedUseCase> {

    private final Provider<UserRepository> provider;

    public GetUserIfAgreedUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static GetUserIfAgreedUseCaseFactory create(Provider<UserRepository> provider) {
        return new GetUserIfAgreedUseCaseFactory(provider);
    }

    /**
     * get() also uses this static entry point, so construction stays in one place.
     */
    public static GetUserIfAgreedUseCase newInstance(UserRepository userRepository) {
        return new GetUserIfAgreedUseCase(userRepository);
    }

    @Override
    public GetUserIfAgreedUseCase get() {
        return newInstance(provider.get());
    }
}
