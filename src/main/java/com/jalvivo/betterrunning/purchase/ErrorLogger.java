package com.jalvivo.betterrunning.purchase;

import k.b.i0.g_2;

/**
 * Logs a failed billing load; the error still reaches the subscriber.
 */
final class ErrorLogger implements g_2<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void f(final Throwable throwable) {
        r.a.a.c(throwable);
    }
}
