package com.jalvivo.betterrunning.feedback.first;

import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;

/**
 * Builds a fresh view model on every get(), asking each provider for its current instance.
 */
public final class FeedbackViewModelFactory implements h.a.b<FeedbackViewModel> {
    private final l.a.a<FeedbackCoordinator> coordinatorProvider;
    private final l.a.a<FeedbackTracker> analyticsProvider;

    public FeedbackViewModelFactory(l.a.a<FeedbackCoordinator> coordinatorProvider,
            l.a.a<FeedbackTracker> analyticsProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static FeedbackViewModelFactory create(l.a.a<FeedbackCoordinator> coordinatorProvider,
            l.a.a<FeedbackTracker> analyticsProvider) {
        return new FeedbackViewModelFactory(coordinatorProvider, analyticsProvider);
    }

    /**
     * Static entry so callers that already hold the dependencies can skip the providers.
     */
    public static FeedbackViewModel newInstance(FeedbackCoordinator feedbackCoordinator, FeedbackTracker analytics) {
        return new FeedbackViewModel(
                feedbackCoordinator,
                analytics
        );
    }

    @Override
    public FeedbackViewModel get() {
        return newInstance(
                coordinatorProvider.get(),
                analyticsProvider.get()
        );
    }
}
