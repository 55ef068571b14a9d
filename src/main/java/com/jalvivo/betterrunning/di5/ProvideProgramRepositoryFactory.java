/*
 * Builds a ProgramsRepository for Dagger from five dependencies: a remote store, a local store, a
 * WorkoutStateMapper, a ProgramMapper and a FreshnessHolder. Each get resolves all five from their
 * providers in that order and passes them through the static proxy to
 * RepositoryModule.provideProgramRepository, which with the shown module builds a new
 * ProgramsRepositoryImpl in the same argument order. The proxy then turns a null result into a
 * NullPointerException.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.mapper.ProgramMapper;
import com.jalvivo.betterrunning.mapper.WorkoutStateMapper;
import com.jalvivo.betterrunning.programs.ProgramsLocalStore;
import com.jalvivo.betterrunning.programs.ProgramsRemoteStore;
import com.jalvivo.betterrunning.programs.ProgramsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProgramRepositoryFactory implements Factory<ProgramsRepository> {
  private final RepositoryModule module;

  private final Provider<ProgramsRemoteStore> programRestStoreProvider;

  private final Provider<ProgramsLocalStore> programLocalStoreProvider;

  /**
   * Supplies the mapper passed as trainingDataMapper; the field name follows the module parameter,
   * not the WorkoutStateMapper type.
   */
  private final Provider<WorkoutStateMapper> trainingDataMapperProvider;

  private final Provider<ProgramMapper> programMapperProvider;

  /**
   * Passed to the repository as its cacheController argument; the type name and the parameter name
   * differ, but they refer to the same value.
   */
  private final Provider<FreshnessHolder> cacheControllerProvider;

  public ProvideProgramRepositoryFactory(RepositoryModule module,
      Provider<ProgramsRemoteStore> programRestStoreProvider,
      Provider<ProgramsLocalStore> programLocalStoreProvider,
      Provider<WorkoutStateMapper> trainingDataMapperProvider,
      Provider<ProgramMapper> programMapperProvider,
      Provider<FreshnessHolder> cacheControllerProvider) {
    this.module = module;
    this.programRestStoreProvider = programRestStoreProvider;
    this.programLocalStoreProvider = programLocalStoreProvider;
    this.trainingDataMapperProvider = trainingDataMapperProvider;
    this.programMapperProvider = programMapperProvider;
    this.cacheControllerProvider = cacheControllerProvider;
  }

  @Override
  public ProgramsRepository get() {
    // All five providers are resolved on every call, in the order the proxy expects; a failure in
    // one stops the later ones from being called.
    return proxyProvideProgramRepository(module, programRestStoreProvider.get(), programLocalStoreProvider.get(), trainingDataMapperProvider.get(), programMapperProvider.get(), cacheControllerProvider.get());
  }

  public static ProvideProgramRepositoryFactory create(RepositoryModule module,
      Provider<ProgramsRemoteStore> programRestStoreProvider,
      Provider<ProgramsLocalStore> programLocalStoreProvider,
      Provider<WorkoutStateMapper> trainingDataMapperProvider,
      Provider<ProgramMapper> programMapperProvider,
      Provider<FreshnessHolder> cacheControllerProvider) {
    return new ProvideProgramRepositoryFactory(module, programRestStoreProvider, programLocalStoreProvider, trainingDataMapperProvider, programMapperProvider, cacheControllerProvider);
  }

  public static ProgramsRepository proxyProvideProgramRepository(RepositoryModule instance,
      ProgramsRemoteStore restStore, ProgramsLocalStore localStore,
      WorkoutStateMapper trainingDataMapper, ProgramMapper programsMapper,
      FreshnessHolder cacheController) {
    // Argument order matches provideProgramRepository: remote store, local store, state mapper,
    // program mapper, freshness holder.
    ProgramsRepository provideProgramRepository = instance.provideProgramRepository(restStore, localStore, trainingDataMapper, programsMapper, cacheController);
    return Preconditions.checkNotNull(provideProgramRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
