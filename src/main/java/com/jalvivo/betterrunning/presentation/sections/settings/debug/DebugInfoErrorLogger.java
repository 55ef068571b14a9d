package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import k.b.i0.g_2;

/**
 * Terminal error handler for loading debug info; the Error state is posted earlier in the chain.
 */
final class DebugInfoErrorLogger<T> implements g_2<Throwable> {

    public static final DebugInfoErrorLogger INSTANCE = new DebugInfoErrorLogger();

    DebugInfoErrorLogger() {
    }

    @Override
    public final void f(Throwable error) {
        r.a.a.d(error, "Error occurred while loading debug info!", new Object[0]);
    }
}
