/*
 * Supplies a TempChangeDetector from NotificationModule.provideSpeechMapper, the type
 * StatisticsFormatterFactory takes through its Provider; get() goes through the static
 * provideStatisticsProvider, which throws NullPointerException with the fixed message rather than
 * returning null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.workout.action.TempChangeDetector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsProviderFactory implements Factory<TempChangeDetector> {
    private final NotificationModule module;

    public StatisticsProviderFactory(NotificationModule module) {
        this.module = module;
    }

    public static StatisticsProviderFactory create(NotificationModule module) {
        return new StatisticsProviderFactory(module);
    }

    public static TempChangeDetector provideStatisticsProvider(NotificationModule instance) {
        return Preconditions.checkNotNull(instance.provideSpeechMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TempChangeDetector get() {
        return provideStatisticsProvider(module);
    }
}
