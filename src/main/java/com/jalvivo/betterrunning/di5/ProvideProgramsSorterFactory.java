/*
 * Supplies the ProgramSorter by calling RepositoryModule.provideProgramsSorter with no other
 * inputs, so get needs only the module instance.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.mapper.ProgramSorter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ProgramSorter, which the module backs with PrioritySorter.
 */
public final class ProvideProgramsSorterFactory implements Factory<ProgramSorter> {
  private final RepositoryModule module;

  public ProvideProgramsSorterFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProgramSorter get() {
    // Each call goes back to the module, which builds a new sorter; no instance is cached here.
    return proxyProvideProgramsSorter(module);
  }

  public static ProvideProgramsSorterFactory create(RepositoryModule module) {
    return new ProvideProgramsSorterFactory(module);
  }

  public static ProgramSorter proxyProvideProgramsSorter(RepositoryModule instance) {
    ProgramSorter provideProgramsSorter = instance.provideProgramsSorter();
    // A null sorter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(provideProgramsSorter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
