package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.training.mapper.ProgramsSorter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ProgramsSorter, which the module backs with PrioritySorter.
 */
public final class ProvideProgramsSorterFactory implements Factory<ProgramsSorter> {
  private final RepositoryModule module;

  public ProvideProgramsSorterFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProgramsSorter get() {
    return proxyProvideProgramsSorter(module);
  }

  public static ProvideProgramsSorterFactory create(RepositoryModule module) {
    return new ProvideProgramsSorterFactory(module);
  }

  public static ProgramsSorter proxyProvideProgramsSorter(RepositoryModule instance) {
    ProgramsSorter provideProgramsSorter = instance.provideProgramsSorter();
    // A null from the module method is rejected here.
    return Preconditions.checkNotNull(provideProgramsSorter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
