/*
 * Supplies a CongratsCoordinator, which depends on a CongratsNavigator: get() first pulls a
 * navigator from navigatorProvider, then passes it with the SubscriptionModule to
 * provideCongratsPresenter, which calls the module's method and null-checks the result. In
 * SubscriptionModule that method wraps the navigator in a new CongratsCoordinatorImpl.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsCoordinator;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CongratsPresenterFactory implements Factory<CongratsCoordinator> {
    private final SubscriptionModule module;
    private final Provider<CongratsNavigator> navigatorProvider;

    public CongratsPresenterFactory(SubscriptionModule module, Provider<CongratsNavigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static CongratsPresenterFactory create(SubscriptionModule module, Provider<CongratsNavigator> navigatorProvider) {
        return new CongratsPresenterFactory(module, navigatorProvider);
    }

    public static CongratsCoordinator provideCongratsPresenter(SubscriptionModule instance, CongratsNavigator navigator) {
        return Preconditions.checkNotNull(instance.provideCongratsPresenter(navigator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CongratsCoordinator get() {
        // The navigator is fetched on each get(), so the coordinator receives whatever instance
        // navigatorProvider yields at that moment.
        return provideCongratsPresenter(module, navigatorProvider.get());
    }
}
