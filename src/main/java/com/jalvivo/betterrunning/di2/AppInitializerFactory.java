/*
 * Holds a static helper that asks AppModule to combine five initializers into one
 * CompositeAppInitializer and null-checks the result. The class is abstract and has no get, so
 * callers use the static method directly.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.init.CompositeAppInitializer;
import com.jalvivo.betterrunning.app.initializers.TermsObserverInitializer;
import com.jalvivo.betterrunning.app.initializers.ServiceRegistrationInitializer;
import com.jalvivo.betterrunning.app.initializers.ApplicationGuardInitializer;
import com.jalvivo.betterrunning.app.initializers.ApplicationNullCheckInitializer;
import com.jalvivo.betterrunning.app.initializers.TimberInitializer;

public abstract class AppInitializerFactory implements dagger.internal.Factory<CompositeAppInitializer> {
  public static CompositeAppInitializer provideAppInitializerProxy(AppModule instance,
      ServiceRegistrationInitializer appSchedulersInitializer, ApplicationGuardInitializer fabricInitializer,
      ApplicationNullCheckInitializer stethoInitializer, TimberInitializer timberInitializer,
      TermsObserverInitializer appLifecycleObserversInitializer) {
    // Arguments pass through in the order received; AppModule throws on any null initializer
    // before this check on its result is reached.
    return dagger.internal.Preconditions.checkNotNull(instance.provideAppInitializer(appSchedulersInitializer, fabricInitializer, stethoInitializer, timberInitializer, appLifecycleObserversInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
