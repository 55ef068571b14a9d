/*
 * Supplies a MainView, the type that MainNavigatorFactory and MainScreenRepositoryFactory take
 * through a Provider<MainView>; get() calls MainModule.provideMainNavigatorTarget via
 * provideMainPresenter and null-checks the result.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterFactory implements Factory<MainView> {
    private final MainModule module;

    public MainPresenterFactory(MainModule module) {
        this.module = module;
    }

    public static MainPresenterFactory create(MainModule module) {
        return new MainPresenterFactory(module);
    }

    public static MainView provideMainPresenter(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideMainNavigatorTarget(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainView get() {
        return provideMainPresenter(module);
    }
}
