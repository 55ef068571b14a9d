/*
 * Error handler for the one-shot wait on speech completion after a finished workout; it logs just
 * the failure message, at error level.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import io.reactivex.functions.Consumer;

final class TtsFailureLogger<T> implements Consumer<Throwable> {
    public static final TtsFailureLogger INSTANCE = new TtsFailureLogger();

    @Override
    public final void accept(Throwable throwable) {
        timber.log.Timber.e("Text-to-Speech failure: " + throwable.getMessage());
    }
}
