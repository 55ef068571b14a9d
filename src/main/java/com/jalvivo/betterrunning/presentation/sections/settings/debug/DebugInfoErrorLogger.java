/*
 * Stateless error callback used as the subscribe error handler in DebugViewModel.loadDebugInfo; it
 * logs each failure to Timber with a fixed message.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import io.reactivex.functions.Consumer;

final class DebugInfoErrorLogger<T> implements Consumer<Throwable> {

    public static final DebugInfoErrorLogger INSTANCE = new DebugInfoErrorLogger();

    DebugInfoErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error, "Error occurred while loading debug info!", new Object[0]);
    }
}
