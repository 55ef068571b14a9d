package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import k.b.i0.g_2;

/**
 * Logs a failure in the state-to-speech stream; once this runs, that stream delivers no more
 * phrases.
 */
final class SpeechDataErrorLogger<T> implements g_2<Throwable> {
    public static final SpeechDataErrorLogger INSTANCE = new SpeechDataErrorLogger();

    @Override
    public final void f(Throwable throwable) {
        r.a.a.b("Could not transform state to Text-To-Speech data: " + throwable.getMessage());
    }
}
