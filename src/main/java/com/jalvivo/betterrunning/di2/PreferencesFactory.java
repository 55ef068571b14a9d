/*
 * Static helper that returns the TimerSource from AppModule.provideTimerSource() and throws
 * NullPointerException if the module returns null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.workout.timer.TimerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferencesFactory implements Factory<TimerSource> {
    /**
     * Needs only the module, because provideTimerSource takes no arguments.
     */
    public static TimerSource providePreferences(AppModule module) {
        TimerSource timerSource = module.provideTimerSource();
        Preconditions.checkNotNull(timerSource, "Cannot return null from a non-@Nullable @Provides method");
        return timerSource;
    }
}
