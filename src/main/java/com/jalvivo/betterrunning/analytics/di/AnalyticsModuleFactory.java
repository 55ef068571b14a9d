/*
 * Holds a reference to an AnalyticsModule; the static create() method just calls the constructor
 * and adds no other behaviour.
 */
package com.jalvivo.betterrunning.analytics.di;

import dagger.internal.Factory;

public final class AnalyticsModuleFactory {
   private final AnalyticsModule module;

   public AnalyticsModuleFactory(AnalyticsModule module) {
      this.module = module;
   }

   public static AnalyticsModuleFactory create(AnalyticsModule module) {
      return new AnalyticsModuleFactory(module);
   }
}
