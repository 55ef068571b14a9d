/*
 * Supplies SettingsNavigator by fetching PoliciesLinks from its provider and passing them to
 * MainModule.provideSettingsRouter. A null navigator throws a NullPointerException with a message.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigator;

public final class SettingsNavigatorFactory implements dagger.internal.Factory<SettingsNavigator> {
  private final MainModule module;

  /**
   * When backed by AppModule.provideTermsUrls, each get here receives a fresh PoliciesLinks with
   * the same three asset URLs.
   */
  private final javax.inject.Provider<PoliciesLinks> termsUrlsProvider;

  public SettingsNavigatorFactory(MainModule module, javax.inject.Provider<PoliciesLinks> termsUrlsProvider) {
    this.module = module;
    this.termsUrlsProvider = termsUrlsProvider;
  }

  public static SettingsNavigatorFactory create(MainModule module,
      javax.inject.Provider<PoliciesLinks> termsUrlsProvider) {
    return new SettingsNavigatorFactory(module, termsUrlsProvider);
  }

  public static SettingsNavigator provideSettingsNavigator(MainModule instance, PoliciesLinks termsUrls) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideSettingsRouter(termsUrls), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsNavigator get() {
    // The links are resolved before the module call, so the navigator always receives them at
    // construction time.
    return provideSettingsNavigator(module, termsUrlsProvider.get());
  }
}
