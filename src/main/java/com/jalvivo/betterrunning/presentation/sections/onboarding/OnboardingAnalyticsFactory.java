/*
 * A Dagger factory that builds OnboardingAnalytics on demand, taking its Analytics from an
 * injected Provider.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingAnalyticsFactory implements Factory<OnboardingAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public OnboardingAnalyticsFactory(final Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OnboardingAnalytics get() {
        // Asks the provider on every call and builds a new OnboardingAnalytics each time.
        return newInstance(analyticsProvider.get());
    }

    public static OnboardingAnalyticsFactory create(final Provider<Analytics> analyticsProvider) {
        return new OnboardingAnalyticsFactory(analyticsProvider);
    }

    /**
     * Builds an instance without a Provider, for callers that already hold an Analytics.
     */
    public static OnboardingAnalytics newInstance(final Analytics analytics) {
        return new OnboardingAnalytics(analytics);
    }
}
