/*
 * Builds a WorkoutLocalStore for Dagger: get pulls an AppDatabase from its provider and passes it
 * to RepositoryModule.provideExerciseLocalStore through the static proxy, which rejects a null
 * result.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.workouts.repository.WorkoutLocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideExerciseLocalStoreFactory implements Factory<WorkoutLocalStore> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideExerciseLocalStoreFactory(RepositoryModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkoutLocalStore get() {
    // The database provider is queried on every call, so whether stores share one database depends
    // on that provider, not on this class.
    return proxyProvideExerciseLocalStore(module, databaseProvider.get());
  }

  public static ProvideExerciseLocalStoreFactory create(RepositoryModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideExerciseLocalStoreFactory(module, databaseProvider);
  }

  public static WorkoutLocalStore proxyProvideExerciseLocalStore(RepositoryModule instance,
      AppDatabase appDatabase) {
    WorkoutLocalStore provideExerciseLocalStore = instance.provideExerciseLocalStore(appDatabase);
    // Throws NullPointerException with this message if the module returns null; otherwise returns
    // the store unchanged.
    return Preconditions.checkNotNull(provideExerciseLocalStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
