/*
 * Error consumer shared through the single INSTANCE. It logs any Throwable at error level with a
 * fixed message about marking feedback as sent.
 */
package com.jalvivo.betterrunning.feedback.thanks;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer<Throwable> {

    public final static ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Throwable t) {
        timber.log.Timber.e(t, "Failed to mark feedback as sent!");
    }
}
