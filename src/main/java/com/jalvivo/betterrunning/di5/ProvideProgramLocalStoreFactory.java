/*
 * Builds a ProgramsLocalStore for Dagger: each get takes an AppDatabase from the provider and
 * hands it to RepositoryModule.provideProgramLocalStore, which with the shown module wraps it in a
 * new DatabaseProgramsLocalStore.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.programs.ProgramsLocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProgramLocalStoreFactory implements Factory<ProgramsLocalStore> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideProgramLocalStoreFactory(RepositoryModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProgramsLocalStore get() {
    return proxyProvideProgramLocalStore(module, databaseProvider.get());
  }

  public static ProvideProgramLocalStoreFactory create(RepositoryModule module,
      Provider<AppDatabase> databaseProvider) {
    // Equivalent to the constructor; gives wiring code a static way to build the factory.
    return new ProvideProgramLocalStoreFactory(module, databaseProvider);
  }

  public static ProgramsLocalStore proxyProvideProgramLocalStore(RepositoryModule instance,
      AppDatabase appDatabase) {
    ProgramsLocalStore provideProgramLocalStore = instance.provideProgramLocalStore(appDatabase);
    // A null store from the module throws NullPointerException with this message here.
    return Preconditions.checkNotNull(provideProgramLocalStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
