package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics;

/**
 * Supplies SubscriptionAnalytics from SubscriptionModule, pulling Analytics from its provider each
 * time get() runs.
 */
public final class SubscriptionAnalyticsFactory implements h.a.b<SubscriptionAnalytics> {
  private final SubscriptionModule module;

  private final l.a.a<Analytics> analyticsProvider;

  public SubscriptionAnalyticsFactory(SubscriptionModule module, l.a.a<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static SubscriptionAnalyticsFactory create(SubscriptionModule module,
      l.a.a<Analytics> analyticsProvider) {
    return new SubscriptionAnalyticsFactory(module, analyticsProvider);
  }

  public static SubscriptionAnalytics provideSubscriptionAnalytics(SubscriptionModule instance,
      Analytics analytics) {
    return h.a.d.c(instance.provideSubscriptionAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubscriptionAnalytics get() {
    return provideSubscriptionAnalytics(module, analyticsProvider.get());
  }
}
