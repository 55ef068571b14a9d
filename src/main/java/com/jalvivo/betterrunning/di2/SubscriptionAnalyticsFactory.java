/*
 * Dagger factory for SubscriptionAnalytics. get() takes an Analytics instance from its provider
 * and passes it to OnboardingModule.provideOnboardingPushingAnalytics. The tracker it returns is
 * therefore built with SubscriptionSource.ONBOARDING_PUSHING, not the plain ONBOARDING source.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionAnalyticsFactory implements Factory<SubscriptionAnalytics> {
	private final OnboardingModule module;

	private final Provider<Analytics> analyticsProvider;

	public SubscriptionAnalyticsFactory(OnboardingModule module,
			Provider<Analytics> analyticsProvider) {
		this.module = module;
		this.analyticsProvider = analyticsProvider;
	}

	public static SubscriptionAnalyticsFactory create(OnboardingModule module,
			Provider<Analytics> analyticsProvider) {
		return new SubscriptionAnalyticsFactory(module, analyticsProvider);
	}

	public static SubscriptionAnalytics provideSubscriptionAnalytics(OnboardingModule instance,
			Analytics analytics) {
		// The module's other SubscriptionAnalytics method, which uses
		// SubscriptionSource.ONBOARDING, is not called from this class. A null result from the
		// module surfaces here as a NullPointerException.
		return Preconditions.checkNotNull(instance.provideOnboardingPushingAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SubscriptionAnalytics get() {
		return provideSubscriptionAnalytics(module, analyticsProvider.get());
	}
}
