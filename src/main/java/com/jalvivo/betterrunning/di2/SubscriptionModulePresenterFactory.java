/*
 * Wraps SubscriptionModule.provideSubscriptionPresenter as a Dagger Factory, so the graph can
 * build the presenter on demand. An instance keeps the module and a navigator provider. get()
 * resolves the navigator and hands both to the static method, which holds the real module call and
 * its null check. The static method works without any factory instance.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionPresenter;

/**
 * Supplies SubscriptionPresenter from SubscriptionModule, fetching the navigator from its provider
 * every time get() runs.
 */
public final class SubscriptionModulePresenterFactory implements dagger.internal.Factory<SubscriptionPresenter> {
  private final SubscriptionModule module;

  /**
   * Queried inside get(), not in the constructor, so a navigator is requested only when a
   * presenter is actually built.
   */
  private final javax.inject.Provider<SubscriptionNavigator> navigatorProvider;

  public SubscriptionModulePresenterFactory(SubscriptionModule module,
      javax.inject.Provider<SubscriptionNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static SubscriptionModulePresenterFactory create(SubscriptionModule module,
      javax.inject.Provider<SubscriptionNavigator> navigatorProvider) {
    return new SubscriptionModulePresenterFactory(module, navigatorProvider);
  }

  /**
   * The module's result is passed through dagger.internal.Preconditions.checkNotNull, so a null presenter fails here with the message
   * instead of being returned.
   */
  public static SubscriptionPresenter provideSubscriptionPresenter(
      SubscriptionModule instance, SubscriptionNavigator navigator) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideSubscriptionPresenter(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubscriptionPresenter get() {
    // Each call reaches the module again, and no presenter is kept between calls.
    return provideSubscriptionPresenter(module, navigatorProvider.get());
  }
}
