package com.jalvivo.betterrunning.feedback.thanks;

import k.b.i0.g_2;

/**
 * Shared stateless error handler for the subscription, which logs only.
 */
final class ErrorLogger<T> implements g_2<Throwable> {

    public final static ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void f(Throwable t) {
        r.a.a.d(t, "Failed to mark feedback as sent!");
    }
}
