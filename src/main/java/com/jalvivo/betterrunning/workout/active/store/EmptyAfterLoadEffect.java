package com.jalvivo.betterrunning.workout.active.store;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Ends the StartRunningAction effect chain: after tracking, no follow-up action is emitted back
 * into the store.
 */
final class EmptyAfterLoadEffect<T, R> implements Function<RunningAction.StartRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterLoadEffect INSTANCE = new EmptyAfterLoadEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.StartRunningAction action) {
        Intrinsics.c(action, "it");
        return Observable.empty();
    }
}
