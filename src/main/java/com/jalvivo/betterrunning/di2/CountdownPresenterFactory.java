/*
 * Builds a CountdownCoordinator by first obtaining a CountdownNavigator from the injected provider
 * and then passing it to WorkoutModule.provideCountdownPresenter, which wraps it in a new
 * CountdownCoordinatorImpl.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownCoordinator;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownNavigator;

public final class CountdownPresenterFactory implements dagger.internal.Factory<CountdownCoordinator> {
  private final WorkoutModule module;

  /**
   * Queried once per get, so each coordinator receives whatever navigator this provider returns at
   * that moment.
   */
  private final javax.inject.Provider<CountdownNavigator> routerProvider;

  public CountdownPresenterFactory(WorkoutModule module, javax.inject.Provider<CountdownNavigator> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static CountdownPresenterFactory create(WorkoutModule module,
      javax.inject.Provider<CountdownNavigator> routerProvider) {
    return new CountdownPresenterFactory(module, routerProvider);
  }

  public static CountdownCoordinator provideCountdownPresenterProxy(WorkoutModule instance,
      CountdownNavigator router) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCountdownPresenter(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountdownCoordinator get() {
    // A null navigator throws inside the module before any coordinator is built; a null
    // coordinator throws here.
    return provideCountdownPresenterProxy(module, routerProvider.get());
  }
}
