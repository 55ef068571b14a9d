/*
 * Drops the Empty notification state, so the coordinator's listener receives only non-empty
 * states; a single shared INSTANCE is used.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import io.reactivex.functions.Predicate;

final class NotIdleStateFilter<T> implements Predicate<NotificationState> {
    public static final NotIdleStateFilter INSTANCE = new NotIdleStateFilter();

    @Override
    public final boolean test(NotificationState it) {
        return !(it instanceof NotificationState.Empty);
    }
}
