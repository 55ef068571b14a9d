/*
 * Logs any Throwable at error level through Timber; as a doOnError hook it leaves the error
 * flowing on downstream.
 */
package com.jalvivo.betterrunning.purchase;

import io.reactivex.functions.Consumer;

final class ErrorLogger implements Consumer<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(final Throwable throwable) {
        timber.log.Timber.e(throwable);
    }
}
