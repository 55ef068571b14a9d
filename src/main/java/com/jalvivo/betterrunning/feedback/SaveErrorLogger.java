/*
 * Shared RxJava error consumer that logs a failed feedback-status save, with its throwable, at
 * error level through Timber.
 */
package com.jalvivo.betterrunning.feedback;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class SaveErrorLogger<T> implements Consumer<Throwable> {
    public static final SaveErrorLogger INSTANCE;

    @Override
    public final void accept(Throwable throwable) {
        Timber.e(throwable, "Error occurred while saving feedback status!", new Object[0]);
    }

    static {
        // The single instance is created once, when the class is initialized.
        SaveErrorLogger logger = new SaveErrorLogger();
        INSTANCE = logger;
    }
}
