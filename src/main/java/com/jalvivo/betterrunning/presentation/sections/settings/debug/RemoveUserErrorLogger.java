/*
 * Stateless error callback that DebugViewModel.removeUser passes to doOnError; it logs each
 * failure to Timber at error level, with no message.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import io.reactivex.functions.Consumer;

final class RemoveUserErrorLogger<T> implements Consumer<Throwable> {

    public static final RemoveUserErrorLogger INSTANCE = new RemoveUserErrorLogger();

    RemoveUserErrorLogger() {
    }

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error);
    }
}
