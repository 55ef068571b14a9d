package com.jalvivo.betterrunning.workout.active.store;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Ends the CompleteRunningAction effect chain: after tracking, no follow-up action is emitted back
 * into the store.
 */
final class EmptyAfterSkipEffect<T, R> implements Function<RunningAction.CompleteRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterSkipEffect INSTANCE = new EmptyAfterSkipEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.CompleteRunningAction action) {
        Intrinsics.c(action, "it");
        return Observable.empty();
    }
}
