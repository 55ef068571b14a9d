/*
 * Implements AnalyticsToggle by forwarding enable() and disable() to the matching methods of the
 * held Analytics, through two private helpers. It keeps a reference rather than any state of its
 * own. Repeated calls are harmless, and the switch affects every holder of that same Analytics.
 */
package com.jalvivo.betterrunning.analytics.tracker;

import android.app.Application;

import com.jalvivo.betterrunning.analytics.Analytics;

/**
 * Switches tracking of the held Analytics instance on or off.
 */
public final class AnalyticsToggleImpl implements AnalyticsToggle {
   private final Application application;
   private final Analytics analytics;

   public AnalyticsToggleImpl(Application application, Analytics analytics) {
      this.application = application;
      this.analytics = analytics;
   }

   private final void setUpTracking() {
      this.analytics.enable();
   }

   private final void tearDownTracking() {
      this.analytics.disable();
   }

   @Override
   public void enable() {
      setUpTracking();
   }

   @Override
   public void disable() {
      tearDownTracking();
   }
}
