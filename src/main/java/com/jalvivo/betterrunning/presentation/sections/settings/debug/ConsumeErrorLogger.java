/*
 * Stateless error callback that DebugViewModel.consumeProducts passes to doOnError; it logs each
 * failure to Timber at error level, with no message.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import io.reactivex.functions.Consumer;

final class ConsumeErrorLogger<T> implements Consumer<Throwable> {

    public static final ConsumeErrorLogger INSTANCE = new ConsumeErrorLogger();

    ConsumeErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error);
    }
}
