/*
 * Dagger factory for CongratsViewModel. Each get() asks both providers for values and passes them
 * to the constructor, so every call returns a new view model. The static helpers let callers build
 * the factory or a view model directly.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsViewModel_Factory implements Factory<CongratsViewModel> {
    private final Provider<CongratsAnalyticsTracker> analyticsProvider;

    private final Provider<CongratsCoordinator> coordinatorProvider;

    public CongratsViewModel_Factory(Provider<CongratsAnalyticsTracker> analyticsProvider,
                                     Provider<CongratsCoordinator> coordinatorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static CongratsViewModel_Factory create(Provider<CongratsAnalyticsTracker> analyticsProvider,
                                                   Provider<CongratsCoordinator> coordinatorProvider) {
        return new CongratsViewModel_Factory(analyticsProvider, coordinatorProvider);
    }

    public static CongratsViewModel newInstance(CongratsAnalyticsTracker analytics,
                                                CongratsCoordinator coordinator) {
        // The constructor throws if either argument is null, so a provider that yields null fails
        // here.
        return new CongratsViewModel(analytics, coordinator);
    }

    @Override
    public CongratsViewModel get() {
        // The tracker provider is queried before the coordinator provider.
        return newInstance(analyticsProvider.get(), coordinatorProvider.get());
    }
}
