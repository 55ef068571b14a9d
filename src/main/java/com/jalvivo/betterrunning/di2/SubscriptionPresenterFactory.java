/*
 * Supplies SubscriptionAnalytics from an OnboardingModule, not a SubscriptionModule: get() takes
 * Analytics from analyticsProvider and passes it to
 * OnboardingModule.provideOnboardingSubscriptionAnalytics via provideSubscriptionPresenter, which
 * turns a null result into a NullPointerException.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionPresenterFactory implements Factory<SubscriptionAnalytics> {
    private final OnboardingModule module;
    private final Provider<Analytics> analyticsProvider;

    public SubscriptionPresenterFactory(OnboardingModule module, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static SubscriptionPresenterFactory create(OnboardingModule module, Provider<Analytics> analyticsProvider) {
        return new SubscriptionPresenterFactory(module, analyticsProvider);
    }

    /**
     * SubscriptionModule's provideSubscriptionAnalytics also takes Analytics, but this factory
     * never calls it; what the result holds depends on OnboardingModule.
     */
    public static SubscriptionAnalytics provideSubscriptionPresenter(OnboardingModule instance, Analytics analytics) {
        return Preconditions.checkNotNull(instance.provideOnboardingSubscriptionAnalytics(analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SubscriptionAnalytics get() {
        return provideSubscriptionPresenter(module, analyticsProvider.get());
    }
}
