/*
 * Builds a ProgressRepository for Dagger from four dependencies: a FreshnessHolder, a remote
 * progress store, a local progress store and a ProgressMapper. Each get resolves them from their
 * providers and passes them through the static proxy to
 * RepositoryModule.provideTrainingRepository, which with the shown module builds a new
 * DefaultProgressRepository. A null result is turned into a NullPointerException.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.mapper.ProgressMapper;
import com.jalvivo.betterrunning.progress.repository.ProgressLocalStore;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.progress.repository.RemoteProgressStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTrainingRepositoryFactory implements Factory<ProgressRepository> {
  private final RepositoryModule module;

  /**
   * Passed on as the cacheController argument; the field name follows the module parameter, not
   * the FreshnessHolder type.
   */
  private final Provider<FreshnessHolder> cacheControllerProvider;

  private final Provider<RemoteProgressStore> trainingRestStoreProvider;

  private final Provider<ProgressLocalStore> trainingLocalStoreProvider;

  private final Provider<ProgressMapper> sessionMapperProvider;

  public ProvideTrainingRepositoryFactory(RepositoryModule module,
      Provider<FreshnessHolder> cacheControllerProvider,
      Provider<RemoteProgressStore> trainingRestStoreProvider,
      Provider<ProgressLocalStore> trainingLocalStoreProvider,
      Provider<ProgressMapper> sessionMapperProvider) {
    this.module = module;
    this.cacheControllerProvider = cacheControllerProvider;
    this.trainingRestStoreProvider = trainingRestStoreProvider;
    this.trainingLocalStoreProvider = trainingLocalStoreProvider;
    this.sessionMapperProvider = sessionMapperProvider;
  }

  @Override
  public ProgressRepository get() {
    // Providers are resolved left to right: freshness holder, remote store, local store, mapper;
    // if one throws, the rest are not called.
    return proxyProvideTrainingRepository(module, cacheControllerProvider.get(), trainingRestStoreProvider.get(), trainingLocalStoreProvider.get(), sessionMapperProvider.get());
  }

  public static ProvideTrainingRepositoryFactory create(RepositoryModule module,
      Provider<FreshnessHolder> cacheControllerProvider,
      Provider<RemoteProgressStore> trainingRestStoreProvider,
      Provider<ProgressLocalStore> trainingLocalStoreProvider,
      Provider<ProgressMapper> sessionMapperProvider) {
    return new ProvideTrainingRepositoryFactory(module, cacheControllerProvider, trainingRestStoreProvider, trainingLocalStoreProvider, sessionMapperProvider);
  }

  public static ProgressRepository proxyProvideTrainingRepository(RepositoryModule instance,
      FreshnessHolder cacheController, RemoteProgressStore restStore,
      ProgressLocalStore localStore, ProgressMapper mapper) {
    // This follows the module's parameter order, remote store before local store; that order
    // differs from DefaultProgressRepository's, which the shown module calls with the local store
    // before the remote one.
    ProgressRepository provideTrainingRepository = instance.provideTrainingRepository(cacheController, restStore, localStore, mapper);
    return Preconditions.checkNotNull(provideTrainingRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
