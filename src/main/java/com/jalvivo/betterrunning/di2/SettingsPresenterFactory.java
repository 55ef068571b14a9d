/*
 * Builds a SettingsPresenter by first resolving a SettingsNavigator from its provider and then
 * passing it to MainModule.provideSettingsNavigator. The static method lets callers bypass the
 * provider when they already hold a navigator, while get resolves it fresh on each call.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigator;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsPresenter;

public final class SettingsPresenterFactory implements dagger.internal.Factory<SettingsPresenter> {
  private final MainModule module;

  /**
   * Despite the field name, this provider yields a SettingsNavigator; it is queried once per get.
   */
  private final javax.inject.Provider<SettingsNavigator> settingsProvider;

  public SettingsPresenterFactory(MainModule module, javax.inject.Provider<SettingsNavigator> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsPresenterFactory create(MainModule module,
      javax.inject.Provider<SettingsNavigator> settingsProvider) {
    return new SettingsPresenterFactory(module, settingsProvider);
  }

  /**
   * The module result goes through dagger.internal.Preconditions.checkNotNull with a message, so a null from provideSettingsPresenter
   * fails here instead of reaching the caller.
   */
  public static SettingsPresenter provideSettingsPresenter(MainModule instance,
      SettingsNavigator settings) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideSettingsNavigator(settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsPresenter get() {
    // Nothing is cached, so each get resolves the navigator and asks the module again, in that
    // order.
    return provideSettingsPresenter(module, settingsProvider.get());
  }
}
