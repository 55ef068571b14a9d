package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.init.CompositeAppInitializer;
import com.jalvivo.betterrunning.core.initializers.AppLifecycleObserversInitializer;
import com.jalvivo.betterrunning.core.initializers.AppSchedulersInitializer;
import com.jalvivo.betterrunning.core.initializers.FabricInitializer;
import com.jalvivo.betterrunning.core.initializers.StethoInitializer;
import com.jalvivo.betterrunning.core.initializers.TimberInitializer;

/**
 * Only the static helper is defined. It passes the five initializers to AppModule in the order
 * they are given.
 */
public final class AppInitializerFactory implements dagger.internal.Factory<CompositeAppInitializer> {
  public static CompositeAppInitializer provideAppInitializerProxy(AppModule instance,
      AppSchedulersInitializer appSchedulersInitializer, FabricInitializer fabricInitializer,
      StethoInitializer stethoInitializer, TimberInitializer timberInitializer,
      AppLifecycleObserversInitializer appLifecycleObserversInitializer) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideAppInitializer(appSchedulersInitializer, fabricInitializer, stethoInitializer, timberInitializer, appLifecycleObserversInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
