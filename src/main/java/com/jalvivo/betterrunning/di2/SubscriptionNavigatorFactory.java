package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator;

/**
 * Supplies SubscriptionNavigator by calling SubscriptionModule.provideSubscriptionRouter and
 * throwing a NullPointerException with a message if it returns null.
 */
public final class SubscriptionNavigatorFactory implements dagger.internal.Factory<SubscriptionNavigator> {
  private final SubscriptionModule module;

  public SubscriptionNavigatorFactory(SubscriptionModule module) {
    this.module = module;
  }

  public static SubscriptionNavigatorFactory create(SubscriptionModule module) {
    return new SubscriptionNavigatorFactory(module);
  }

  public static SubscriptionNavigator provideSubscriptionNavigator(SubscriptionModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideSubscriptionRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubscriptionNavigator get() {
    // Nothing is cached here, so each get calls the module again and returns whatever it produces.
    return provideSubscriptionNavigator(module);
  }
}
