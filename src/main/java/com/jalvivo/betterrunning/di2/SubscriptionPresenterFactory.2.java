package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionPresenter;

/**
 * Supplies SubscriptionPresenter from SubscriptionModule, fetching the navigator from its provider
 * every time get() runs.
 */
public final class SubscriptionPresenterFactory implements h.a.b<SubscriptionPresenter> {
  private final SubscriptionModule module;

  private final l.a.a<SubscriptionNavigator> navigatorProvider;

  public SubscriptionPresenterFactory(SubscriptionModule module,
      l.a.a<SubscriptionNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static SubscriptionPresenterFactory create(SubscriptionModule module,
      l.a.a<SubscriptionNavigator> navigatorProvider) {
    return new SubscriptionPresenterFactory(module, navigatorProvider);
  }

  /**
   * The module's result is passed through h.a.d.c, so a null presenter fails here with the message
   * instead of being returned.
   */
  public static SubscriptionPresenter provideSubscriptionPresenter(
      SubscriptionModule instance, SubscriptionNavigator navigator) {
    return h.a.d.c(instance.provideSubscriptionPresenter(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubscriptionPresenter get() {
    return provideSubscriptionPresenter(module, navigatorProvider.get());
  }
}
