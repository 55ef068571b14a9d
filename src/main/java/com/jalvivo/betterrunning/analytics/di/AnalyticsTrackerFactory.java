/*
 * Supplies AnalyticsToggle objects by passing an Analytics from its provider into
 * AnalyticsModule.provideAnalyticsTracker. The static proxy method makes the module call and a
 * null check, and get() resolves the Analytics first.
 */
package com.jalvivo.betterrunning.analytics.di;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.tracker.AnalyticsToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsToggle> {
   private final AnalyticsModule module;
   private final Provider<Analytics> analyticsProvider;

   public AnalyticsTrackerFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
   }

   public static AnalyticsTrackerFactory create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
      return new AnalyticsTrackerFactory(module, analyticsProvider);
   }

   public static AnalyticsToggle proxyProvideAnalyticsTracker(AnalyticsModule instance, Analytics analytics) {
      AnalyticsToggle toggle = instance.provideAnalyticsTracker(analytics);
      // Fails with this message instead of handing a null toggle to the caller.
      Preconditions.checkNotNull(toggle, "Cannot return null from a non-@Nullable @Provides method");
      return toggle;
   }

   @Override
   public AnalyticsToggle get() {
      // Each call asks the provider again, so whether toggles share one Analytics depends on that
      // provider's scope.
      return proxyProvideAnalyticsTracker(this.module, this.analyticsProvider.get());
   }
}
