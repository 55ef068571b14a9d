/*
 * Sets the public appInitializers field of a RunningApp, which onCreate reads right after
 * component injection.
 */
package com.jalvivo.betterrunning;

import com.jalvivo.betterrunning.init.CompositeAppInitializer;

public final class RunningAppInjector {
  public static void injectAppInitializers(RunningApp instance,
      CompositeAppInitializer appInitializers) {
    instance.appInitializers = appInitializers;
  }
}
