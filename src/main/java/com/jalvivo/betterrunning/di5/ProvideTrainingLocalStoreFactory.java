/*
 * Builds a ProgressLocalStore for Dagger: each get takes an AppDatabase from the provider and
 * passes it through the static proxy to RepositoryModule.provideTrainingLocalStore, which with the
 * shown module wraps it in a new DatabaseProgressStore.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.progress.repository.ProgressLocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTrainingLocalStoreFactory implements Factory<ProgressLocalStore> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideTrainingLocalStoreFactory(RepositoryModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProgressLocalStore get() {
    // The database provider is asked on each call, so the store sees whatever database that
    // provider returns.
    return proxyProvideTrainingLocalStore(module, databaseProvider.get());
  }

  public static ProvideTrainingLocalStoreFactory create(RepositoryModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideTrainingLocalStoreFactory(module, databaseProvider);
  }

  public static ProgressLocalStore proxyProvideTrainingLocalStore(RepositoryModule instance,
      AppDatabase appDatabase) {
    ProgressLocalStore provideTrainingLocalStore = instance.provideTrainingLocalStore(appDatabase);
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(provideTrainingLocalStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
