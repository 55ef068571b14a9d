package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoNavigator;

/**
 * Abstract holder of one static helper that obtains a WorkoutInfoNavigator from MainModule and
 * throws a NullPointerException if it is null.
 */
public abstract class WorkoutInfoNavigatorFactory implements dagger.internal.Factory<WorkoutInfoNavigator> {
  public static WorkoutInfoNavigator provideWorkoutInfoNavigator(MainModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideWorkoutInfoNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
