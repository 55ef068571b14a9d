package com.jalvivo.betterrunning.analytics.tracker;

import android.app.Application;

import com.jalvivo.betterrunning.analytics.Analytics;

/**
 * Both overrides have empty bodies, so toggling has no effect on the held Analytics instance.
 */
public final class AnalyticsToggleImpl implements AnalyticsToggle {
   private final Application application;
   private final Analytics analytics;

   public AnalyticsToggleImpl(Application application, Analytics analytics) {
      this.application = application;
      this.analytics = analytics;
   }

   private final void setUpTracking() {
   }

   private final void tearDownTracking() {
   }

   @Override
   public void enable() {
   }

   @Override
   public void disable() {
   }
}
