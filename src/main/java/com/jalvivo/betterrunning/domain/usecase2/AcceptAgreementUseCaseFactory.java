/*
 * Dagger factory that builds a new AcceptAgreementUseCase on each get(), taking the repository
 * from its provider every time.
 */
package com.jalvivo.betterrunning.domain.usecase2;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcceptAgreementUseCaseFactory implements Factory<AcceptAgreementUseCase> {

    private final Provider<UserRepository> provider;

    public AcceptAgreementUseCaseFactory(Provider<UserRepository> provider) {
        this.provider = provider;
    }

    public static AcceptAgreementUseCaseFactory create(Provider<UserRepository> provider) {
        return new AcceptAgreementUseCaseFactory(provider);
    }

    public static AcceptAgreementUseCase newInstance(UserRepository repository) {
        return new AcceptAgreementUseCase(repository);
    }

    @Override
    public AcceptAgreementUseCase get() {
        // Nothing is cached: each call asks the provider again and returns a separate use case.
        return newInstance(provider.get());
    }
}
