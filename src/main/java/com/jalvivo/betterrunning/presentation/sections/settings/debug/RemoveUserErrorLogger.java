package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import k.b.i0.g_2;

/**
 * Logs failures of the remove-user chain; nothing is shown to the user.
 */
final class RemoveUserErrorLogger<T> implements g_2<Throwable> {

    public static final RemoveUserErrorLogger INSTANCE = new RemoveUserErrorLogger();

    RemoveUserErrorLogger() {
    }

    @Override
    public final void f(Throwable error) {
        r.a.a.c(error);
    }
}
