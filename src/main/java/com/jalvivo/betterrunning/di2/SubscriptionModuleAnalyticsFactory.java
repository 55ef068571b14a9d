/*
 * Adapts SubscriptionModule's provideSubscriptionAnalytics to Dagger's Factory interface. The
 * constructor or create binds the module and an Analytics provider. get() resolves that provider
 * and routes the result through the static provideSubscriptionAnalytics, which callers holding a
 * module and an Analytics can also call directly.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionAnalytics;

/**
 * Supplies SubscriptionAnalytics from SubscriptionModule, pulling Analytics from its provider each
 * time get() runs.
 */
public final class SubscriptionModuleAnalyticsFactory implements dagger.internal.Factory<SubscriptionAnalytics> {
  private final SubscriptionModule module;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public SubscriptionModuleAnalyticsFactory(SubscriptionModule module, javax.inject.Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static SubscriptionModuleAnalyticsFactory create(SubscriptionModule module,
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new SubscriptionModuleAnalyticsFactory(module, analyticsProvider);
  }

  public static SubscriptionAnalytics provideSubscriptionAnalytics(SubscriptionModule instance,
      Analytics analytics) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a caller never receives null from here.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSubscriptionAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubscriptionAnalytics get() {
    // Nothing is cached: every call asks the provider and the module again.
    return provideSubscriptionAnalytics(module, analyticsProvider.get());
  }
}
