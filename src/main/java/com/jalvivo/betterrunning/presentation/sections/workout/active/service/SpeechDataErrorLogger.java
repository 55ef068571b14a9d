/*
 * Error handler for the state-to-speech pipeline. It logs the throwable's message at error level
 * without the stack trace, and by then that speech subscription has ended.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import io.reactivex.functions.Consumer;

final class SpeechDataErrorLogger<T> implements Consumer<Throwable> {
    public static final SpeechDataErrorLogger INSTANCE = new SpeechDataErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        timber.log.Timber.e("Could not transform state to Text-To-Speech data: " + throwable.getMessage());
    }
}
