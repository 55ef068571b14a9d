/*
 * Supplies Analytics instances to the dependency graph by asking AnalyticsModule.provideAnalytics
 * for a new object on each get() call. The static proxy method makes the module call and a null
 * check, and get() feeds it the context from its provider.
 */
package com.jalvivo.betterrunning.analytics.di;

import android.content.Context;

import com.jalvivo.betterrunning.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<Analytics> {
   private final AnalyticsModule module;
   private final Provider<Context> contextProvider;
   private final Provider loggerProvider;
   private final Provider userProvider;
   private final Provider settingsProvider;
   private final Provider sessionProvider;

   public AnalyticsFactory(AnalyticsModule module, Provider contextProvider, Provider loggerProvider, Provider userProvider, Provider settingsProvider, Provider sessionProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.loggerProvider = loggerProvider;
      this.userProvider = userProvider;
      this.settingsProvider = settingsProvider;
      this.sessionProvider = sessionProvider;
   }

   public static AnalyticsFactory create(AnalyticsModule module, Provider contextProvider, Provider loggerProvider, Provider userProvider, Provider settingsProvider, Provider sessionProvider) {
      return new AnalyticsFactory(module, contextProvider, loggerProvider, userProvider, settingsProvider, sessionProvider);
   }

   /**
    * Throws with the given message if the module returns null, so callers of get() never receive
    * null.
    */
   public static Analytics proxyProvideAnalytics(AnalyticsModule instance, Context context, int logger, int user, int settings, int session) {
      Analytics analytics = instance.provideAnalytics(context, logger, user, settings, session);
      Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
      return analytics;
   }

   @Override
   public Analytics get() {
      // Only the context provider is resolved; the four int arguments are passed as 0 and the
      // other four providers are not read.
      return proxyProvideAnalytics(this.module, this.contextProvider.get(), 0, 0, 0, 0);
   }
}
