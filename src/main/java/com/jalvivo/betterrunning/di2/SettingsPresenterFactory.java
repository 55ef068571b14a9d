package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigator;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsPresenter;

/**
 * Builds a SettingsPresenter from MainModule, asking the navigator provider for a fresh value on
 * every get().
 */
public final class SettingsPresenterFactory implements h.a.b<SettingsPresenter> {
  private final MainModule module;

  private final l.a.a<SettingsNavigator> settingsProvider;

  public SettingsPresenterFactory(MainModule module, l.a.a<SettingsNavigator> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsPresenterFactory create(MainModule module,
      l.a.a<SettingsNavigator> settingsProvider) {
    return new SettingsPresenterFactory(module, settingsProvider);
  }

  /**
   * The module result goes through h.a.d.c with a message, so a null from provideSettingsPresenter
   * fails here instead of reaching the caller.
   */
  public static SettingsPresenter provideSettingsPresenter(MainModule instance,
      SettingsNavigator settings) {
    return h.a.d.c(instance.provideSettingsPresenter(settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsPresenter get() {
    return provideSettingsPresenter(module, settingsProvider.get());
  }
}
