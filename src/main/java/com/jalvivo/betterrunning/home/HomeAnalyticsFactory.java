/*
 * Dagger factory that builds HomeAnalytics from a Provider of Analytics; get() and the static
 * newInstance both end in the public HomeAnalytics constructor.
 */
package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.analytics.Analytics;

public final class HomeAnalyticsFactory implements dagger.internal.Factory<HomeAnalytics> {
    private final javax.inject.Provider<Analytics> analyticsProvider;

    public HomeAnalyticsFactory(javax.inject.Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static HomeAnalyticsFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
        return new HomeAnalyticsFactory(analyticsProvider);
    }

    public static HomeAnalytics newInstance(Analytics analytics) {
        return new HomeAnalytics(analytics);
    }

    @Override
    public HomeAnalytics get() {
        // The provider is asked on every get(), so each call yields a new HomeAnalytics with
        // whatever Analytics the provider returns.
        return newInstance(this.analyticsProvider.get());
    }
}
