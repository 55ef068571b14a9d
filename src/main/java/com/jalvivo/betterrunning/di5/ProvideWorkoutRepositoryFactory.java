/*
 * Builds a PhasesRepository for Dagger from a PhasesSource and a PhaseMapper, each pulled from its
 * provider on every get call. The static proxy passes them to
 * RepositoryModule.provideWorkoutRepository, which with the shown module builds a new
 * PhasesRepositoryImpl, and rejects a null result.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.PhaseMapper;
import com.jalvivo.betterrunning.phases.PhasesRepository;
import com.jalvivo.betterrunning.phases.PhasesSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWorkoutRepositoryFactory implements Factory<PhasesRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the PhasesSource passed to the repository as its local store;
   * ProvideWorkoutLocalStoreFactory produces this type.
   */
  private final Provider<PhasesSource> workoutLocalStoreProvider;

  private final Provider<PhaseMapper> resultMapperProvider;

  public ProvideWorkoutRepositoryFactory(RepositoryModule module,
      Provider<PhasesSource> workoutLocalStoreProvider, Provider<PhaseMapper> resultMapperProvider) {
    this.module = module;
    this.workoutLocalStoreProvider = workoutLocalStoreProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public PhasesRepository get() {
    // The source is resolved before the mapper; if the source provider throws, the mapper provider
    // is not called.
    return proxyProvideWorkoutRepository(module, workoutLocalStoreProvider.get(), resultMapperProvider.get());
  }

  public static ProvideWorkoutRepositoryFactory create(RepositoryModule module,
      Provider<PhasesSource> workoutLocalStoreProvider, Provider<PhaseMapper> resultMapperProvider) {
    return new ProvideWorkoutRepositoryFactory(module, workoutLocalStoreProvider, resultMapperProvider);
  }

  public static PhasesRepository proxyProvideWorkoutRepository(RepositoryModule instance,
      PhasesSource localStore, PhaseMapper mapper) {
    PhasesRepository provideWorkoutRepository = instance.provideWorkoutRepository(localStore, mapper);
    return Preconditions.checkNotNull(provideWorkoutRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
