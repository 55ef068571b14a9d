/*
 * Factory that converts the domain-storage LocaleProvider into the app-level locale.LocaleProvider
 * through AppModule.provideLocaleRepository. It fetches the input from a provider on each get().
 * Two classes share the simple name LocaleProvider, so the app-level one is written fully
 * qualified throughout.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkoutRepositoryFactory implements Factory<com.jalvivo.betterrunning.locale.LocaleProvider> {
    private final AppModule module;
    /**
     * Provides the domain.storage.locale LocaleProvider, which is the module's input.
     */
    private final Provider<LocaleProvider> dataProvider;

    public WorkoutRepositoryFactory(AppModule module, Provider<LocaleProvider> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static WorkoutRepositoryFactory create(AppModule module, Provider<LocaleProvider> dataProvider) {
        return new WorkoutRepositoryFactory(module, dataProvider);
    }

    /**
     * A null output from the module throws NullPointerException.
     */
    public static com.jalvivo.betterrunning.locale.LocaleProvider provideWorkoutRepository(AppModule module, LocaleProvider localeProvider) {
        com.jalvivo.betterrunning.locale.LocaleProvider repository = module.provideLocaleRepository(localeProvider);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public com.jalvivo.betterrunning.locale.LocaleProvider get() {
        return provideWorkoutRepository(module, dataProvider.get());
    }
}
