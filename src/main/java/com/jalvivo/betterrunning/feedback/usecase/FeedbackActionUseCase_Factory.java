/*
 * Dagger factory that builds a new FeedbackActionUseCase on each get(), taking the repository from
 * its provider at that moment. The static newInstance lets the use case be built directly from a
 * repository, without a provider.
 */
package com.jalvivo.betterrunning.feedback.usecase;

import com.jalvivo.betterrunning.feedback.storage.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackActionUseCase_Factory implements Factory<FeedbackActionUseCase> {
    private final Provider<FeedbackRepository> repositoryProvider;

    public FeedbackActionUseCase_Factory(Provider<FeedbackRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FeedbackActionUseCase_Factory create(Provider<FeedbackRepository> repositoryProvider) {
        return new FeedbackActionUseCase_Factory(repositoryProvider);
    }

    public static FeedbackActionUseCase newInstance(FeedbackRepository feedbackRepository) {
        return new FeedbackActionUseCase(feedbackRepository);
    }

    @Override
    public FeedbackActionUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
