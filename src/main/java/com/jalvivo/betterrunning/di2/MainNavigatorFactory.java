/*
 * Supplies a MainCoordinator built from a MainView: get() takes a view from routerProvider and
 * passes it with the MainModule to provideMainNavigator, which calls the module's
 * provideMainNavigator and rejects a null result.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainCoordinator;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainNavigatorFactory implements Factory<MainCoordinator> {
    private final MainModule module;
    private final Provider<MainView> routerProvider;

    public MainNavigatorFactory(MainModule module, Provider<MainView> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static MainNavigatorFactory create(MainModule module, Provider<MainView> routerProvider) {
        return new MainNavigatorFactory(module, routerProvider);
    }

    public static MainCoordinator provideMainNavigator(MainModule instance, MainView router) {
        return Preconditions.checkNotNull(instance.provideMainNavigator(router), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainCoordinator get() {
        // routerProvider.get() runs before the module call, so a failure obtaining the MainView
        // stops construction before MainModule is touched.
        return provideMainNavigator(module, routerProvider.get());
    }
}
