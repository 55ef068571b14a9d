/*
 * Dagger factory that builds a new CongratsAnalyticsTracker on every get(). It reads Analytics
 * from the provider at that moment rather than when the factory is made.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

import com.jalvivo.betterrunning.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsAnalyticsTracker_Factory implements Factory<CongratsAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  public CongratsAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static CongratsAnalyticsTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new CongratsAnalyticsTracker_Factory(analyticsProvider);
  }

  /**
   * Builds a tracker from an Analytics the caller already has, without going through the provider.
   */
  public static CongratsAnalyticsTracker newInstance(Analytics analytics) {
    return new CongratsAnalyticsTracker(analytics);
  }

  @Override
  public CongratsAnalyticsTracker get() {
    return newInstance(analyticsProvider.get());
  }
}
