package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.splash.SplashCoordinator;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashNavigator;

/**
 * Supplies SplashCoordinator from MainModule, with the SplashNavigator taken from
 * navigatorProvider on each get().
 */
public final class SplashCoordinatorFactory implements h.a.b<SplashCoordinator> {
  private final MainModule module;

  private final l.a.a<SplashNavigator> navigatorProvider;

  public SplashCoordinatorFactory(MainModule module, l.a.a<SplashNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static SplashCoordinatorFactory create(MainModule module,
      l.a.a<SplashNavigator> navigatorProvider) {
    return new SplashCoordinatorFactory(module, navigatorProvider);
  }

  public static SplashCoordinator provideSplashCoordinator(MainModule instance,
      SplashNavigator navigator) {
    return h.a.d.c(instance.provideSplashCoordinator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashCoordinator get() {
    return provideSplashCoordinator(module, navigatorProvider.get());
  }
}
