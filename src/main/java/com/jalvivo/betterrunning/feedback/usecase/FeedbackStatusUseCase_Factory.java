/*
 * Dagger factory that builds a new FeedbackStatusUseCase on each get(), so every instance has its
 * own currentRequest, with the repository taken from the provider at that call. The static
 * newInstance builds the use case directly from a repository.
 */
package com.jalvivo.betterrunning.feedback.usecase;

import com.jalvivo.betterrunning.feedback.storage.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackStatusUseCase_Factory implements Factory<FeedbackStatusUseCase> {
    private final Provider<FeedbackRepository> repositoryProvider;

    public FeedbackStatusUseCase_Factory(Provider<FeedbackRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FeedbackStatusUseCase_Factory create(Provider<FeedbackRepository> repositoryProvider) {
        return new FeedbackStatusUseCase_Factory(repositoryProvider);
    }

    public static FeedbackStatusUseCase newInstance(FeedbackRepository feedbackRepository) {
        return new FeedbackStatusUseCase(feedbackRepository);
    }

    @Override
    public FeedbackStatusUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
