package com.jalvivo.betterrunning.workout.active.store;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Ends the ShowSummaryAction effect chain: the action is only tracked, so no follow-up action is
 * emitted.
 */
final class EmptyAfterPauseEffect<T, R> implements Function<RunningAction.ShowSummaryAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterPauseEffect INSTANCE = new EmptyAfterPauseEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.ShowSummaryAction action) {
        Intrinsics.c(action, "it");
        return Observable.empty();
    }
}
