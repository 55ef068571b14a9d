/*
 * Supplies a FirstValueSource by calling RepositoryModule.provideExerciseMapper, which with the
 * shown module returns a new FirstValueExtractor; it needs no other dependencies, so only the
 * module is held.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.FirstValueSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideExerciseMapperFactory implements Factory<FirstValueSource> {
  private final RepositoryModule module;

  public ProvideExerciseMapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FirstValueSource get() {
    return proxyProvideExerciseMapper(module);
  }

  public static ProvideExerciseMapperFactory create(RepositoryModule module) {
    return new ProvideExerciseMapperFactory(module);
  }

  public static FirstValueSource proxyProvideExerciseMapper(RepositoryModule instance) {
    FirstValueSource provideExerciseMapper = instance.provideExerciseMapper();
    // A null from the module fails here with NullPointerException instead of reaching the injected
    // class.
    return Preconditions.checkNotNull(provideExerciseMapper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
