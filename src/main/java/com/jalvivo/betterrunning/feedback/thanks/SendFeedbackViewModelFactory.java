/*
 * Dagger factory for SendFeedbackViewModel. It keeps three providers: for the coordinator, the
 * tracker and the status use case. On every call, get takes one value from each provider and
 * passes them, in that order, to newInstance, which calls the constructor.
 */
package com.jalvivo.betterrunning.feedback.thanks;

import com.jalvivo.betterrunning.feedback.usecase.FeedbackStatusUseCase;
import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;

public final class SendFeedbackViewModelFactory implements dagger.internal.Factory<SendFeedbackViewModel> {
    private final javax.inject.Provider<FeedbackCoordinator> coordinatorProvider;
    private final javax.inject.Provider<FeedbackTracker> analyticsProvider;
    /**
     * Supplies the FeedbackStatusUseCase. Each view model built by get receives whatever instance
     * this provider returns at that moment.
     */
    private final javax.inject.Provider<FeedbackStatusUseCase> useCaseProvider;

    public SendFeedbackViewModelFactory(javax.inject.Provider<FeedbackCoordinator> coordinatorProvider,
            javax.inject.Provider<FeedbackTracker> analyticsProvider, javax.inject.Provider<FeedbackStatusUseCase> useCaseProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static SendFeedbackViewModelFactory create(javax.inject.Provider<FeedbackCoordinator> coordinatorProvider,
            javax.inject.Provider<FeedbackTracker> analyticsProvider, javax.inject.Provider<FeedbackStatusUseCase> useCaseProvider) {
        return new SendFeedbackViewModelFactory(coordinatorProvider, analyticsProvider, useCaseProvider);
    }

    /**
     * The arguments follow the constructor's order: coordinator, tracker, use case. The method
     * adds nothing beyond the constructor call.
     */
    public static SendFeedbackViewModel newInstance(FeedbackCoordinator feedbackCoordinator,
            FeedbackTracker analytics, FeedbackStatusUseCase sendFeedbackUseCase) {
        return new SendFeedbackViewModel(
                feedbackCoordinator,
                analytics,
                sendFeedbackUseCase
        );
    }

    /**
     * Takes one value from each provider per call and never caches the result, so repeated calls
     * return separate view models.
     */
    @Override
    public SendFeedbackViewModel get() {
        return newInstance(
                coordinatorProvider.get(),
                analyticsProvider.get(),
                useCaseProvider.get()
        );
    }
}
