/*
 * Resolves the object through RepositoryModule.provideUserSettings with no other inputs; get and
 * the static proxy form one path, so code holding a module can call the proxy directly and get the
 * same null check.
 */
package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.program.overview.ProgramMerger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the ProgramMerger that the module exposes as provideUserSettings.
 */
public final class ProvideUserSettingsFactory implements Factory<ProgramMerger> {
  private final RepositoryModule module;

  public ProvideUserSettingsFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProgramMerger get() {
    return proxyProvideUserSettings(module);
  }

  public static ProvideUserSettingsFactory create(RepositoryModule module) {
    return new ProvideUserSettingsFactory(module);
  }

  public static ProgramMerger proxyProvideUserSettings(RepositoryModule instance) {
    ProgramMerger provideUserSettings = instance.provideUserSettings();
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(provideUserSettings, "Cannot return null from a non-@Nullable @Provides method");
  }
}
