/*
 * Creates the analytics objects from the Application given at construction, which must not be
 * null. It builds an Analytics for a given context, and an AnalyticsToggleImpl that switches a
 * given Analytics on and off.
 */
package com.jalvivo.betterrunning.analytics.di;

import android.app.Application;
import android.content.Context;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics.tracker.AnalyticsToggle;
import com.jalvivo.betterrunning.analytics.tracker.AnalyticsToggleImpl;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsModule {
   private final Application application;

   public AnalyticsModule(Application application) {
      Intrinsics.checkParameterIsNotNull(application, "application");
      this.application = application;
   }

   public final Analytics provideAnalytics(Context context, int logger, int user, int settings, int session) {
      return new Analytics(this.application, context, 0, 0, 0, 0);
   }

   /**
    * Rejects a null analytics; the returned toggle controls exactly the instance passed in.
    */
   public final AnalyticsToggle provideAnalyticsTracker(Analytics analytics) {
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      return new AnalyticsToggleImpl(this.application, analytics);
   }
}
