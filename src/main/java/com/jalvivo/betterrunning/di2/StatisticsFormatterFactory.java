/*
 * Supplies an ActionMapper that needs a TempChangeDetector: get() pulls the detector from
 * statisticsProvider and passes it to NotificationModule.provideSpeechRenderer via
 * provideStatisticsFormatter, which null-checks the result. StatisticsProviderFactory supplies
 * that same detector type from the same module's provideSpeechMapper.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.workout.action.ActionMapper;
import com.jalvivo.betterrunning.workout.action.TempChangeDetector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsFormatterFactory implements Factory<ActionMapper> {
    private final NotificationModule module;
    private final Provider<TempChangeDetector> statisticsProvider;

    public StatisticsFormatterFactory(NotificationModule module, Provider<TempChangeDetector> statisticsProvider) {
        this.module = module;
        this.statisticsProvider = statisticsProvider;
    }

    public static StatisticsFormatterFactory create(NotificationModule module, Provider<TempChangeDetector> statisticsProvider) {
        return new StatisticsFormatterFactory(module, statisticsProvider);
    }

    /**
     * The parameter statisticsProvider is the detector value itself, not the Provider field of the
     * same name.
     */
    public static ActionMapper provideStatisticsFormatter(NotificationModule instance, TempChangeDetector statisticsProvider) {
        return Preconditions.checkNotNull(instance.provideSpeechRenderer(statisticsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActionMapper get() {
        return provideStatisticsFormatter(module, statisticsProvider.get());
    }
}
