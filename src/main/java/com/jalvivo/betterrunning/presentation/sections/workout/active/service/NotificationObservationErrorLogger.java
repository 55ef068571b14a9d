package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import k.b.i0.g_2;

/**
 * Logs a failure in notification observation; once this runs, the listener gets no further
 * updates.
 */
final class NotificationObservationErrorLogger<T> implements g_2<Throwable> {
    public static final NotificationObservationErrorLogger INSTANCE = new NotificationObservationErrorLogger();

    @Override
    public final void f(Throwable throwable) {
        r.a.a.a("Something went wrong during notification states observation: " + throwable.getMessage());
    }
}
