package com.jalvivo.betterrunning.presentation.sections.workout.info;

import k.b.i0.g_2;

/**
 * Logs details load failures; the failure is not shown on screen.
 */
final class LoadErrorLogger<T> implements g_2<Throwable> {
    public static final LoadErrorLogger INSTANCE = new LoadErrorLogger<>();

    @Override
    public final void f(Throwable error) {
        r.a.a.d(error, "Could not load workout details");
    }

}
