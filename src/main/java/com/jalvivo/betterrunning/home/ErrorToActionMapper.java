package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.home.state.HomeAction;

import k.b.i0.o_2;

import m.y.d.l_2;

/**
 * Turns a workout load error into a failure action, so the reducer can show the error and the
 * stream keeps running.
 */
final class ErrorToActionMapper<T, R> implements o_2<Throwable, HomeAction> {
    public static final ErrorToActionMapper INSTANCE = new ErrorToActionMapper();

    ErrorToActionMapper() {
    }

    @Override
    public final HomeAction.WorkoutForTodayFailedAction apply(Throwable error) {
        l_2.c(error, "error");
        return new HomeAction.WorkoutForTodayFailedAction(error);
    }
}
