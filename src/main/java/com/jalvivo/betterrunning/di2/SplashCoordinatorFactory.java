/*
 * Builds a SplashCoordinator by resolving a SplashNavigator from its provider and passing it to
 * MainModule.provideSplashNavigator. A null coordinator throws a NullPointerException with a
 * message.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.splash.SplashCoordinator;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashNavigator;

public final class SplashCoordinatorFactory implements dagger.internal.Factory<SplashCoordinator> {
  private final MainModule module;

  /**
   * Queried on every get, so each coordinator gets whatever navigator the provider returns then.
   */
  private final javax.inject.Provider<SplashNavigator> navigatorProvider;

  public SplashCoordinatorFactory(MainModule module, javax.inject.Provider<SplashNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static SplashCoordinatorFactory create(MainModule module,
      javax.inject.Provider<SplashNavigator> navigatorProvider) {
    return new SplashCoordinatorFactory(module, navigatorProvider);
  }

  public static SplashCoordinator provideSplashCoordinator(MainModule instance,
      SplashNavigator navigator) {
    // The module method called here takes a navigator and returns the coordinator type;
    // SplashNavigatorFactory calls a different module method that takes no arguments.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSplashNavigator(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashCoordinator get() {
    return provideSplashCoordinator(module, navigatorProvider.get());
  }
}
