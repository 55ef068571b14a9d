/*
 * Supplies a CongratsNavigator from a SubscriptionModule; get() forwards to the static
 * provideCongratsNavigator, which calls the module's provideCongratsNavigator and turns a null
 * result into a NullPointerException.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CongratsNavigatorFactory implements Factory<CongratsNavigator> {
    private final SubscriptionModule module;

    public CongratsNavigatorFactory(SubscriptionModule module) {
        this.module = module;
    }

    public static CongratsNavigatorFactory create(SubscriptionModule module) {
        return new CongratsNavigatorFactory(module);
    }

    public static CongratsNavigator provideCongratsNavigator(SubscriptionModule instance) {
        return Preconditions.checkNotNull(instance.provideCongratsNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CongratsNavigator get() {
        // SubscriptionModule builds a fresh CongratsNavigatorImpl around its SubscriptionSource,
        // so each get() returns a distinct instance.
        return provideCongratsNavigator(module);
    }
}
