/*
 * Dagger factory that builds a PreferenceStore: on each get() it pulls a Context from its provider
 * and hands it to AppModule.providePreferenceStore, rejecting a null store.
 */
package com.jalvivo.betterrunning.di2;

import android.content.Context;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProviderFactory implements Factory<PreferenceStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextProviderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    // The Context provider is queried on every call, so whatever it supplies at that moment is
    // what the store is built from.
    return provideContextDependency(module, contextProvider.get());
  }

  public static ContextProviderFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ContextProviderFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; throws if the module returns null instead of passing it on.
   */
  public static PreferenceStore provideContextDependency(AppModule instance, Context context) {
    PreferenceStore store = instance.providePreferenceStore(context);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
