/*
 * Holds a reference to an AnalyticsModule; the static create() method just calls the constructor
 * and adds no other behaviour.
 */
package com.jalvivo.betterrunning.analytics.di;

import dagger.internal.Factory;

public final class AnalyticsModuleProvider {
   private final AnalyticsModule module;

   public AnalyticsModuleProvider(AnalyticsModule module) {
      this.module = module;
   }

   public static AnalyticsModuleProvider create(AnalyticsModule module) {
      return new AnalyticsModuleProvider(module);
   }
}
