package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoView;

/**
 * Supplies WorkoutInfoView by calling MainModule.provideWorkoutInfoPresenter and null-checking the
 * result with a NullPointerException and a message.
 */
public final class WorkoutInfoViewFactory implements dagger.internal.Factory<WorkoutInfoView> {
  private final MainModule module;

  public WorkoutInfoViewFactory(MainModule module) {
    this.module = module;
  }

  public static WorkoutInfoViewFactory create(MainModule module) {
    return new WorkoutInfoViewFactory(module);
  }

  public static WorkoutInfoView provideWorkoutInfoView(MainModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideWorkoutInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WorkoutInfoView get() {
    // The module is called on every get, so instance sharing is decided by MainModule and the
    // caller's scoping.
    return provideWorkoutInfoView(module);
  }
}
