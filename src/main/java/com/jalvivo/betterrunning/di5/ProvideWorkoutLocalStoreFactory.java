/*
 * Builds a PhasesSource for Dagger: each get takes an AppDatabase from the provider and hands it
 * to RepositoryModule.provideWorkoutLocalStore, which with the shown module wraps it in a new
 * DatabasePhasesSource; the method is named for a workout store but returns a PhasesSource.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.phases.PhasesSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWorkoutLocalStoreFactory implements Factory<PhasesSource> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideWorkoutLocalStoreFactory(RepositoryModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhasesSource get() {
    // The database provider is asked on each call.
    return proxyProvideWorkoutLocalStore(module, databaseProvider.get());
  }

  public static ProvideWorkoutLocalStoreFactory create(RepositoryModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideWorkoutLocalStoreFactory(module, databaseProvider);
  }

  public static PhasesSource proxyProvideWorkoutLocalStore(RepositoryModule instance,
      AppDatabase appDatabase) {
    PhasesSource provideWorkoutLocalStore = instance.provideWorkoutLocalStore(appDatabase);
    // A null source from the module throws NullPointerException here.
    return Preconditions.checkNotNull(provideWorkoutLocalStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
