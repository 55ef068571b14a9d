package com.jalvivo.betterrunning.home;

import k.b.i0.g_2;

/**
 * Logs the error message only; the state stream has already ended when this runs.
 */
final class HomeErrorLogger<T> implements g_2<Throwable> {
    public static final HomeErrorLogger INSTANCE = new HomeErrorLogger();

    HomeErrorLogger() {
    }

    @Override
    public final void f(Throwable error) {
        r.a.a.b("Home state error: " + error.getMessage());
    }
}
