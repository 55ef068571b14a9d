package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.home.HomeView;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a HomeView from a MainView; the field is named cacheProvider, yet it supplies the view
 * passed to provideCoachRouter.
 */
public final class MainScreenRepositoryFactory implements Factory<HomeView> {
    private final MainModule module;
    private final Provider<MainView> cacheProvider;

    public MainScreenRepositoryFactory(MainModule module, Provider<MainView> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    public static MainScreenRepositoryFactory create(MainModule module, Provider<MainView> cacheProvider) {
        return new MainScreenRepositoryFactory(module, cacheProvider);
    }

    /**
     * A null HomeView from the module triggers NullPointerException here.
     */
    public static HomeView provideMainScreenRepository(MainModule instance, MainView cache) {
        return Preconditions.checkNotNull(instance.provideCoachRouter(cache), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeView get() {
        // Each get() asks the provider for a MainView first, then passes it to the module.
        return provideMainScreenRepository(module, cacheProvider.get());
    }
}
