package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.domain.core.providers.locale.LocaleProvider;
import com.jalvivo.betterrunning.ui.common.locale.LocaleRepository;

import h.a.b;
import h.a.d;
import l.a.a;

/**
 * Provider that binds the locale repository, built from a locale provider.
 */
public final class WorkoutRepositoryFactory implements b<LocaleRepository> {
    private final AppModule module;
    private final a<LocaleProvider> dataProvider;

    public WorkoutRepositoryFactory(AppModule module, a<LocaleProvider> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static WorkoutRepositoryFactory create(AppModule module, a<LocaleProvider> dataProvider) {
        return new WorkoutRepositoryFactory(module, dataProvider);
    }

    public static LocaleRepository provideWorkoutRepository(AppModule module, LocaleProvider localeProvider) {
        LocaleRepository repository = module.provideLocaleRepository(localeProvider);
        // A null repository from the module fails here instead of reaching an injection site.
        d.c(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    @Override
    public LocaleRepository get() {
        return provideWorkoutRepository(module, dataProvider.get());
    }
}
