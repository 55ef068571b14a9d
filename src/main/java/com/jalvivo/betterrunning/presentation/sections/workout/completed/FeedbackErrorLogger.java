/*
 * Shared error handler for the feedback check subscription. It logs the throwable through Timber
 * at error level, so a failed check is recorded instead of escaping the stream.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class FeedbackErrorLogger<T> implements Consumer<Throwable> {
    public final void accept(Throwable it) {
        Timber.e(it, "Error occurred wile checking feedback status!", new Object[0]);
    }

    public static final FeedbackErrorLogger INSTANCE = new FeedbackErrorLogger();

    FeedbackErrorLogger() {
    }
}
