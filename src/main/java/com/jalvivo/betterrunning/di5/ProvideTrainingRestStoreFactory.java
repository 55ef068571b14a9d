/*
 * Builds a RemoteProgressStore for Dagger: get takes a BetterRunningApi from its provider and
 * hands it to RepositoryModule.provideTrainingRestStore, which with the shown module wraps it in a
 * new RetrofitProgressStore.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.progress.repository.RemoteProgressStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTrainingRestStoreFactory implements Factory<RemoteProgressStore> {
  private final RepositoryModule module;

  private final Provider<BetterRunningApi> restApiProvider;

  public ProvideTrainingRestStoreFactory(RepositoryModule module,
      Provider<BetterRunningApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RemoteProgressStore get() {
    // The API provider is queried on every call; whether stores share an API instance depends on
    // that provider.
    return proxyProvideTrainingRestStore(module, restApiProvider.get());
  }

  public static ProvideTrainingRestStoreFactory create(RepositoryModule module,
      Provider<BetterRunningApi> restApiProvider) {
    return new ProvideTrainingRestStoreFactory(module, restApiProvider);
  }

  public static RemoteProgressStore proxyProvideTrainingRestStore(RepositoryModule instance,
      BetterRunningApi restApi) {
    RemoteProgressStore provideTrainingRestStore = instance.provideTrainingRestStore(restApi);
    // A null store from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(provideTrainingRestStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
