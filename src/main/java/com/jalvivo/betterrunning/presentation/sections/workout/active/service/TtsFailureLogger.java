package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import k.b.i0.g_2;

/**
 * Logs an error from the speech-state stream that the workout-finished step waits on.
 */
final class TtsFailureLogger<T> implements g_2<Throwable> {
    public static final TtsFailureLogger INSTANCE = new TtsFailureLogger();

    @Override
    public final void f(Throwable throwable) {
        r.a.a.b("Text-to-Speech failure: " + throwable.getMessage());
    }
}
