package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import k.b.i0.p_2;

/**
 * Drops Empty notification states so the listener never receives them.
 */
final class NotIdleStateFilter<T> implements p_2<NotificationState> {
    public static final NotIdleStateFilter INSTANCE = new NotIdleStateFilter();

    @Override
    public final boolean a(NotificationState it) {
        return !(it instanceof NotificationState.Empty);
    }
}
