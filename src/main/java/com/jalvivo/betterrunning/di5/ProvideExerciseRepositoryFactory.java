/*
 * Exposes RepositoryModule.provideExerciseRepository through Dagger's Factory interface. The
 * factory stores the module plus providers for the WorkoutLocalStore and the WorkoutMapper. get()
 * resolves both and passes them, with the module, to the static proxy, which makes the module call
 * and checks the result. create and the constructor build the same factory.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.WorkoutMapper;
import com.jalvivo.betterrunning.workouts.repository.WorkoutLocalStore;
import com.jalvivo.betterrunning.workouts.repository.WorkoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WorkoutRepository from a workout store and a workout mapper, both taken from providers.
 */
public final class ProvideExerciseRepositoryFactory implements Factory<WorkoutRepository> {
  private final RepositoryModule module;

  private final Provider<WorkoutLocalStore> localStoreProvider;

  private final Provider<WorkoutMapper> workoutsMapperProvider;

  public ProvideExerciseRepositoryFactory(RepositoryModule module,
      Provider<WorkoutLocalStore> localStoreProvider, Provider<WorkoutMapper> workoutsMapperProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
    this.workoutsMapperProvider = workoutsMapperProvider;
  }

  @Override
  public WorkoutRepository get() {
    // Java evaluates arguments left to right, so the store provider is always queried before the
    // mapper provider. No repository is cached between calls.
    return proxyProvideExerciseRepository(module, localStoreProvider.get(), workoutsMapperProvider.get());
  }

  public static ProvideExerciseRepositoryFactory create(RepositoryModule module,
      Provider<WorkoutLocalStore> localStoreProvider, Provider<WorkoutMapper> workoutsMapperProvider) {
    return new ProvideExerciseRepositoryFactory(module, localStoreProvider, workoutsMapperProvider);
  }

  /**
   * Static, so code that already has a module, a store and a mapper can build the repository
   * without a factory or providers.
   */
  public static WorkoutRepository proxyProvideExerciseRepository(RepositoryModule instance,
      WorkoutLocalStore localStore, WorkoutMapper mapper) {
    WorkoutRepository provideExerciseRepository = instance.provideExerciseRepository(localStore, mapper);
    // A null repository from the module is rejected here.
    return Preconditions.checkNotNull(provideExerciseRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
