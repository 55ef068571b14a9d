/*
 * Holds an AnalyticsModule and a Context provider for later use. The static create() method only
 * forwards both to the constructor, and nothing is resolved from the provider here.
 */
package com.jalvivo.betterrunning.analytics.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsContextFactory {
   private final AnalyticsModule module;
   private final Provider<Context> contextProvider;

   public AnalyticsContextFactory(AnalyticsModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static AnalyticsContextFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
      return new AnalyticsContextFactory(module, contextProvider);
   }
}
