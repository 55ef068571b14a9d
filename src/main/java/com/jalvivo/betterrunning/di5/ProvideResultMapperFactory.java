/*
 * Supplies a PhaseMapper by calling RepositoryModule.provideResultMapper, which with the shown
 * module returns a new PhaseMapperImpl; only the module is needed.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.PhaseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideResultMapperFactory implements Factory<PhaseMapper> {
  private final RepositoryModule module;

  public ProvideResultMapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PhaseMapper get() {
    // No caching here: every get returns whatever the module builds at that moment.
    return proxyProvideResultMapper(module);
  }

  public static ProvideResultMapperFactory create(RepositoryModule module) {
    return new ProvideResultMapperFactory(module);
  }

  public static PhaseMapper proxyProvideResultMapper(RepositoryModule instance) {
    PhaseMapper provideResultMapper = instance.provideResultMapper();
    // Turns a null mapper into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(provideResultMapper, "Cannot return null from a non-@Nullable @Provides method");
  }
}
