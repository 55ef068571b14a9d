package com.jalvivo.betterrunning.workout.active.store;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Ends the BackgroundRunningAction effect chain: after tracking, no follow-up action is emitted
 * back into the store.
 */
final class EmptyAfterStartEffect<T, R> implements Function<RunningAction.BackgroundRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterStartEffect INSTANCE = new EmptyAfterStartEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.BackgroundRunningAction action) {
        Intrinsics.c(action, "it");
        return Observable.empty();
    }
}
