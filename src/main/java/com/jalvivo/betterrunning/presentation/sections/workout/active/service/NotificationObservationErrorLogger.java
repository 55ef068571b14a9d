/*
 * Error handler for the coordinator's notification-state subscription. It logs only the message,
 * at debug level, and because the error has already ended that stream, no further notification
 * states arrive.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import io.reactivex.functions.Consumer;

final class NotificationObservationErrorLogger<T> implements Consumer<Throwable> {
    public static final NotificationObservationErrorLogger INSTANCE = new NotificationObservationErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        timber.log.Timber.d("Something went wrong during notification states observation: " + throwable.getMessage());
    }
}
