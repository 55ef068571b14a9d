/*
 * Dagger factory that supplies the InitialStateHolder of RunningState produced by
 * WorkoutModule.provideInitialWorkoutState, which needs nothing beyond the module itself.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.ui.base.state.InitialStateHolder;
import com.jalvivo.betterrunning.workout.active.store.RunningState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkoutStateProviderFactory implements Factory<InitialStateHolder<RunningState>> {
  private final WorkoutModule module;

  public WorkoutStateProviderFactory(WorkoutModule module) {
    this.module = module;
  }

  @Override
  public InitialStateHolder<RunningState> get() {
    // Asks the module on every call; a null holder throws with the shown message rather than being
    // returned.
    return provideWorkoutState(module);
  }

  /**
   * Static builder equivalent to the constructor.
   */
  public static WorkoutStateProviderFactory create(WorkoutModule module) {
    return new WorkoutStateProviderFactory(module);
  }

  public static InitialStateHolder<RunningState> provideWorkoutState(WorkoutModule instance) {
    InitialStateHolder<RunningState> stateHolder = instance.provideInitialWorkoutState();
    Preconditions.checkNotNull(stateHolder, "Cannot return null from a non-@Nullable @Provides method");
    return stateHolder;
  }
}
