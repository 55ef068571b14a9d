/*
 * Dagger factory for FeedbackViewModel. get pulls a coordinator, a tracker and a use case from
 * their providers, in that order, and passes them to newInstance, which calls the constructor.
 * Each get call builds a new view model and asks every provider again, so any scoping comes from
 * the providers, not from here.
 */
package com.jalvivo.betterrunning.feedback;

import com.jalvivo.betterrunning.feedback.usecase.FeedbackStatusUseCase;
import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackViewModelFactory implements Factory<FeedbackViewModel> {
    private final Provider<FeedbackCoordinator> coordinatorProvider;
    private final Provider<FeedbackTracker> analyticsProvider;
    private final Provider<FeedbackStatusUseCase> useCaseProvider;

    public FeedbackViewModelFactory(Provider<FeedbackCoordinator> coordinatorProvider, Provider<FeedbackTracker> analyticsProvider, Provider<FeedbackStatusUseCase> useCaseProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Same as the constructor: it stores the three providers for later get calls.
     */
    public static FeedbackViewModelFactory create(Provider<FeedbackCoordinator> coordinatorProvider, Provider<FeedbackTracker> analyticsProvider, Provider<FeedbackStatusUseCase> useCaseProvider) {
        return new FeedbackViewModelFactory(coordinatorProvider, analyticsProvider, useCaseProvider);
    }

    @Override
    public FeedbackViewModel get() {
        FeedbackCoordinator coordinator = coordinatorProvider.get();
        FeedbackTracker analytics = analyticsProvider.get();
        FeedbackStatusUseCase useCase = useCaseProvider.get();
        return newInstance(coordinator, analytics, useCase);
    }

    /**
     * Builds a view model straight from instances, without providers. The constructor rejects any
     * null argument.
     */
    public static FeedbackViewModel newInstance(FeedbackCoordinator coordinator, FeedbackTracker analytics, FeedbackStatusUseCase useCase) {
        return new FeedbackViewModel(coordinator, analytics, useCase);
    }
}
