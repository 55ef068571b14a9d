package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigator;

/**
 * Supplies SettingsNavigator; the PoliciesLinks passed to the module come from termsUrlsProvider
 * on each get().
 */
public final class SettingsNavigatorFactory implements h.a.b<SettingsNavigator> {
  private final MainModule module;

  private final l.a.a<PoliciesLinks> termsUrlsProvider;

  public SettingsNavigatorFactory(MainModule module, l.a.a<PoliciesLinks> termsUrlsProvider) {
    this.module = module;
    this.termsUrlsProvider = termsUrlsProvider;
  }

  public static SettingsNavigatorFactory create(MainModule module,
      l.a.a<PoliciesLinks> termsUrlsProvider) {
    return new SettingsNavigatorFactory(module, termsUrlsProvider);
  }

  public static SettingsNavigator provideSettingsNavigator(MainModule instance, PoliciesLinks termsUrls) {
    return h.a.d.c(instance.provideSettingsRouter(termsUrls), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsNavigator get() {
    return provideSettingsNavigator(module, termsUrlsProvider.get());
  }
}
