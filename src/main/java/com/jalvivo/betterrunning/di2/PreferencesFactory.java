package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.workout.timer.TimerSource;

import h.a.b;
import h.a.d;

/**
 * Static-only helper binding the timer source from the app module.
 */
public abstract class PreferencesFactory implements b<TimerSource> {
    public static TimerSource providePreferences(AppModule module) {
        TimerSource timerSource = module.provideIdGenerator();
        d.c(timerSource, "Cannot return null from a non-@Nullable @Provides method");
        return timerSource;
    }
}
