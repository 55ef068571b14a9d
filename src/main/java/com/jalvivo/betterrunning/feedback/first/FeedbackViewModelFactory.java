/*
 * Dagger factory that builds a FeedbackViewModel from two providers. create stores the providers
 * once. Each call to get then takes a coordinator and a tracker from them and passes both to
 * newInstance, so every call returns a new view model.
 */
package com.jalvivo.betterrunning.feedback.first;

import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;

public final class FeedbackViewModelFactory implements dagger.internal.Factory<FeedbackViewModel> {
    private final javax.inject.Provider<FeedbackCoordinator> coordinatorProvider;
    private final javax.inject.Provider<FeedbackTracker> analyticsProvider;

    public FeedbackViewModelFactory(javax.inject.Provider<FeedbackCoordinator> coordinatorProvider,
            javax.inject.Provider<FeedbackTracker> analyticsProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static FeedbackViewModelFactory create(javax.inject.Provider<FeedbackCoordinator> coordinatorProvider,
            javax.inject.Provider<FeedbackTracker> analyticsProvider) {
        return new FeedbackViewModelFactory(coordinatorProvider, analyticsProvider);
    }

    /**
     * Used by get, and by any code that already holds both dependencies. It only passes them on to
     * the constructor.
     */
    public static FeedbackViewModel newInstance(FeedbackCoordinator feedbackCoordinator, FeedbackTracker analytics) {
        return new FeedbackViewModel(
                feedbackCoordinator,
                analytics
        );
    }

    /**
     * Both providers are read on every call and the result is never cached. Whether the
     * coordinator and tracker are shared depends on how those providers are bound.
     */
    @Override
    public FeedbackViewModel get() {
        return newInstance(
                coordinatorProvider.get(),
                analyticsProvider.get()
        );
    }
}
