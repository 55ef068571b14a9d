/*
 * Exposes RepositoryModule.provideWorkoutsMapper as a Dagger Factory with no dependencies of its
 * own. get() delegates to the static proxy, which calls the module and null-checks the result.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.WorkoutMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the WorkoutMapper, which the module backs with WorkoutMapperImpl.
 */
public final class ProvideWorkoutsMapperFactory implements Factory<WorkoutMapper> {
  private final RepositoryModule module;

  public ProvideWorkoutsMapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public WorkoutMapper get() {
    // Runs the module method again on every call, so whether the mapper is shared is up to the
    // module or the binding's scope.
    return proxyProvideWorkoutsMapper(module);
  }

  public static ProvideWorkoutsMapperFactory create(RepositoryModule module) {
    return new ProvideWorkoutsMapperFactory(module);
  }

  public static WorkoutMapper proxyProvideWorkoutsMapper(RepositoryModule instance) {
    WorkoutMapper provideWorkoutsMapper = instance.provideWorkoutsMapper();
    // A null from the module method is rejected here.
    return Preconditions.checkNotNull(provideWorkoutsMapper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
