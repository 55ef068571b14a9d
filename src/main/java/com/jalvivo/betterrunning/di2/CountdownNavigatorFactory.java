/*
 * Supplies CountdownNavigator by calling WorkoutModule.provideCountdownRouter, failing with a
 * NullPointerException and a message if that returns null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownNavigator;

public final class CountdownNavigatorFactory implements dagger.internal.Factory<CountdownNavigator> {
  private final WorkoutModule module;

  public CountdownNavigatorFactory(WorkoutModule module) {
    this.module = module;
  }

  public static CountdownNavigatorFactory create(WorkoutModule module) {
    return new CountdownNavigatorFactory(module);
  }

  public static CountdownNavigator provideCountdownNavigator(WorkoutModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCountdownRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountdownNavigator get() {
    // Nothing is cached, so each get yields a new CountdownNavigatorImpl from the module.
    return provideCountdownNavigator(module);
  }
}
