package com.jalvivo.betterrunning.di5;

import com.jalvivo.betterrunning.training.model.PhasesMerger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the PhasesMerger that the module exposes as provideUserSettings.
 */
public final class ProvideUserSettingsFactory implements Factory<PhasesMerger> {
  private final RepositoryModule module;

  public ProvideUserSettingsFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PhasesMerger get() {
    return proxyProvideUserSettings(module);
  }

  public static ProvideUserSettingsFactory create(RepositoryModule module) {
    return new ProvideUserSettingsFactory(module);
  }

  public static PhasesMerger proxyProvideUserSettings(RepositoryModule instance) {
    PhasesMerger provideUserSettings = instance.provideUserSettings();
    // A null from the module method is rejected here.
    return Preconditions.checkNotNull(provideUserSettings, "Cannot return null from a non-@Nullable @Provides method");
  }
}
