/*
 * Exposes AppModule's Application as the Context binding. get hands back the same Application on
 * every call, and the null check only fires if the module were to return null.
 */
package com.jalvivo.betterrunning.di2;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
