/*
 * Supplies a WorkoutStateMapper by calling RepositoryModule.provideTrainingDataMapper, which with
 * the shown module builds a new TrainingMapperImpl; this is the mapper type
 * ProvideProgramRepositoryFactory takes for the programs repository.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.WorkoutStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTrainingDataMapperFactory implements Factory<WorkoutStateMapper> {
  private final RepositoryModule module;

  public ProvideTrainingDataMapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public WorkoutStateMapper get() {
    return proxyProvideTrainingDataMapper(module);
  }

  public static ProvideTrainingDataMapperFactory create(RepositoryModule module) {
    return new ProvideTrainingDataMapperFactory(module);
  }

  public static WorkoutStateMapper proxyProvideTrainingDataMapper(RepositoryModule instance) {
    WorkoutStateMapper provideTrainingDataMapper = instance.provideTrainingDataMapper();
    // A null mapper fails here with NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(provideTrainingDataMapper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
