/*
 * Supplies MainReducer from MainModule.provideMainState with a null check.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainReducer;

public final class MainReducerFactory implements dagger.internal.Factory<MainReducer> {
  private final MainModule module;

  public MainReducerFactory(MainModule module) {
    this.module = module;
  }

  public static MainReducerFactory create(MainModule module) {
    return new MainReducerFactory(module);
  }

  public static MainReducer provideMainReducer(MainModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideMainState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainReducer get() {
    // The module is called on every get, so whether instances are shared is decided by MainModule
    // and by the caller's scoping, not here.
    return provideMainReducer(module);
  }
}
