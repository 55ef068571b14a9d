package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.splash.SplashNavigator;

/**
 * Supplies SplashNavigator from MainModule.provideSplashNavigatorTarget, throwing a
 * NullPointerException if that returns null.
 */
public final class SplashNavigatorFactory implements dagger.internal.Factory<SplashNavigator> {
  private final MainModule module;

  public SplashNavigatorFactory(MainModule module) {
    this.module = module;
  }

  public static SplashNavigatorFactory create(MainModule module) {
    return new SplashNavigatorFactory(module);
  }

  public static SplashNavigator provideSplashNavigator(MainModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideSplashNavigatorTarget(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashNavigator get() {
    // The module is consulted on every get; any sharing of the navigator is left to MainModule and
    // the caller's scoping.
    return provideSplashNavigator(module);
  }
}
