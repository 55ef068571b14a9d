/*
 * Supplies the MutableLiveData of ActiveWorkoutEvent for injection by delegating to
 * WorkoutModule.provideWorkoutState, and throws a NullPointerException with a message if that
 * returns null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;

public final class ActiveWorkoutLiveDataFactory implements dagger.internal.Factory<androidx.lifecycle.MutableLiveData<ActiveWorkoutEvent>> {
  private final WorkoutModule module;

  public ActiveWorkoutLiveDataFactory(WorkoutModule module) {
    this.module = module;
  }

  public static ActiveWorkoutLiveDataFactory create(WorkoutModule module) {
    return new ActiveWorkoutLiveDataFactory(module);
  }

  public static androidx.lifecycle.MutableLiveData<ActiveWorkoutEvent> provideActiveWorkoutLiveData(WorkoutModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideWorkoutState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public androidx.lifecycle.MutableLiveData<ActiveWorkoutEvent> get() {
    // Nothing is cached, and provideWorkoutState builds a fresh MutableLiveData each time, so two
    // get calls hand out two separate instances.
    return provideActiveWorkoutLiveData(module);
  }
}
