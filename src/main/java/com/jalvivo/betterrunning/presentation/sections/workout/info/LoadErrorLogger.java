/*
 * Logs a failed workout details load as an error with its throwable. The view model passes this
 * one shared instance to doOnError.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import io.reactivex.functions.Consumer;

final class LoadErrorLogger<T> implements Consumer<Throwable> {
    public static final LoadErrorLogger INSTANCE = new LoadErrorLogger<>();

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error, "Could not load workout details");
    }

}
