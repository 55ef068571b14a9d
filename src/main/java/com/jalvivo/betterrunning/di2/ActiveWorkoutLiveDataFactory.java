package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;

/**
 * Supplies the LiveData of ActiveWorkoutEvent. The module makes a new empty holder on each call.
 */
public final class ActiveWorkoutLiveDataFactory implements h.a.b<androidx.lifecycle.s<ActiveWorkoutEvent>> {
  private final WorkoutModule module;

  public ActiveWorkoutLiveDataFactory(WorkoutModule module) {
    this.module = module;
  }

  public static ActiveWorkoutLiveDataFactory create(WorkoutModule module) {
    return new ActiveWorkoutLiveDataFactory(module);
  }

  /**
   * A null holder from provideWorkoutState fails here instead of being returned.
   */
  public static androidx.lifecycle.s<ActiveWorkoutEvent> provideActiveWorkoutLiveData(WorkoutModule instance) {
    return h.a.d.c(instance.provideWorkoutState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public androidx.lifecycle.s<ActiveWorkoutEvent> get() {
    return provideActiveWorkoutLiveData(module);
  }
}
