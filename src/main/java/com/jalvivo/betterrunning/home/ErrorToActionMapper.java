/*
 * Converts an error into a WorkoutForTodayFailedAction. This lets a failed workout load in
 * HomeViewModel continue as a normal action instead of ending the stream.
 */
package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.home.state.HomeAction;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorToActionMapper<T, R> implements Function<Throwable, HomeAction> {
    public static final ErrorToActionMapper INSTANCE = new ErrorToActionMapper();

    ErrorToActionMapper() {
    }

    @Override
    public final HomeAction.WorkoutForTodayFailedAction apply(Throwable error) {
        // A null error is rejected with an exception.
        Intrinsics.checkParameterIsNotNull(error, "error");
        return new HomeAction.WorkoutForTodayFailedAction(error);
    }
}
