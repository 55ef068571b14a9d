/*
 * Supplies the domain.storage.locale LocaleProvider by resolving Resources and handing them to
 * AppModule.provideLocaleProvider, which builds the platform.locale implementation. A null result
 * throws a NullPointerException.
 */
package com.jalvivo.betterrunning.di2;

import android.content.res.Resources;
import com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider;

public final class LocaleProviderFactory implements dagger.internal.Factory<LocaleProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public LocaleProviderFactory(AppModule module, javax.inject.Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static LocaleProviderFactory create(AppModule module,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new LocaleProviderFactory(module, resourcesProvider);
  }

  /**
   * Despite its name, this static method returns the interface type; the concrete class is chosen
   * inside AppModule.
   */
  public static LocaleProvider provideLocaleProviderImpl(AppModule instance, Resources resources) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideLocaleProvider(resources), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocaleProvider get() {
    // Resources are resolved on every call, and each call yields a new provider built on them.
    return provideLocaleProviderImpl(module, resourcesProvider.get());
  }
}
