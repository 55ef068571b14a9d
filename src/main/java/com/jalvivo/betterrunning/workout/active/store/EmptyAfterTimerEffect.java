package com.jalvivo.betterrunning.workout.active.store;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Ends the NextPhaseAction effect chain: finishing runs as a side effect, and no follow-up action
 * is emitted.
 */
final class EmptyAfterTimerEffect<T, R> implements Function<RunningAction.NextPhaseAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterTimerEffect INSTANCE = new EmptyAfterTimerEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.NextPhaseAction action) {
        Intrinsics.c(action, "it");
        return Observable.empty();
    }
}
