package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import k.b.i0.g_2;

/**
 * Logs failures of the product-sync chain without changing state.
 */
final class ConsumeErrorLogger<T> implements g_2<Throwable> {

    public static final ConsumeErrorLogger INSTANCE = new ConsumeErrorLogger();

    ConsumeErrorLogger() {
    }

    @Override
    public final void f(Throwable error) {
        r.a.a.c(error);
    }
}
