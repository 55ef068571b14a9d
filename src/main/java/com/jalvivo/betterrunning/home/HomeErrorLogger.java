/*
 * Error handler that logs a Throwable's message through Timber at error level; HomeViewModel uses
 * it for its state stream.
 */
package com.jalvivo.betterrunning.home;

import io.reactivex.functions.Consumer;

final class HomeErrorLogger<T> implements Consumer<Throwable> {
    public static final HomeErrorLogger INSTANCE = new HomeErrorLogger();

    HomeErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        // A null message is concatenated as the text "null".
        timber.log.Timber.e("Home state error: " + error.getMessage());
    }
}
