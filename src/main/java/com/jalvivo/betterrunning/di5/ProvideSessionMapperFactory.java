/*
 * Supplies a ProgressMapper by calling RepositoryModule.provideSessionMapper, which with the shown
 * module builds a new ProgressMapperImpl; the factory holds only the module, since the mapper
 * takes no dependencies.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.ProgressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionMapperFactory implements Factory<ProgressMapper> {
  private final RepositoryModule module;

  public ProvideSessionMapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProgressMapper get() {
    return proxyProvideSessionMapper(module);
  }

  public static ProvideSessionMapperFactory create(RepositoryModule module) {
    return new ProvideSessionMapperFactory(module);
  }

  public static ProgressMapper proxyProvideSessionMapper(RepositoryModule instance) {
    ProgressMapper provideSessionMapper = instance.provideSessionMapper();
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNull(provideSessionMapper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
