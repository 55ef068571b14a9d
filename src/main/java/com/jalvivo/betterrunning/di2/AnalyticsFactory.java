/*
 * Factory that returns a Clock from AppModule.provideClock() on each get() and rejects a null
 * result.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.domain.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<Clock> {
    private final AppModule module;

    public AnalyticsFactory(AppModule module) {
        this.module = module;
    }

    public static AnalyticsFactory create(AppModule module) {
        return new AnalyticsFactory(module);
    }

    /**
     * The static entry lets code obtain the Clock with only the module at hand; a null clock
     * throws NullPointerException.
     */
    public static Clock provideAnalytics(AppModule module) {
        Clock clock = module.provideClock();
        Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return clock;
    }

    @Override
    public Clock get() {
        return provideAnalytics(module);
    }
}
