/*
 * Builds a ProgramsRemoteStore for Dagger: get takes a BetterRunningApi from its provider and
 * hands it to RepositoryModule.provideProgramRestStore, which with the shown module wraps it in a
 * new RetrofitProgramsRemoteStore.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.programs.ProgramsRemoteStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProgramRestStoreFactory implements Factory<ProgramsRemoteStore> {
  private final RepositoryModule module;

  private final Provider<BetterRunningApi> restApiProvider;

  public ProvideProgramRestStoreFactory(RepositoryModule module,
      Provider<BetterRunningApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public ProgramsRemoteStore get() {
    // The API provider is asked on each call; sharing one API instance depends on that provider.
    return proxyProvideProgramRestStore(module, restApiProvider.get());
  }

  public static ProvideProgramRestStoreFactory create(RepositoryModule module,
      Provider<BetterRunningApi> restApiProvider) {
    return new ProvideProgramRestStoreFactory(module, restApiProvider);
  }

  public static ProgramsRemoteStore proxyProvideProgramRestStore(RepositoryModule instance,
      BetterRunningApi restApi) {
    ProgramsRemoteStore provideProgramRestStore = instance.provideProgramRestStore(restApi);
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(provideProgramRestStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
