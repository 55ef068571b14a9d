package com.jalvivo.betterrunning.workout.active.store;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Ends the PauseRunningAction effect chain: after tracking, no follow-up action is emitted back
 * into the store.
 */
final class EmptyAfterFinishEffect<T, R> implements Function<RunningAction.PauseRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterFinishEffect INSTANCE = new EmptyAfterFinishEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.PauseRunningAction action) {
        Intrinsics.c(action, "it");
        return Observable.empty();
    }
}
