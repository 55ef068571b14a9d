package com.jalvivo.betterrunning.workout.active.store;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Ends the FinishRunningAction effect chain: after tracking, no follow-up action is emitted back
 * into the store.
 */
final class EmptyAfterResumeEffect<T, R> implements Function<RunningAction.FinishRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterResumeEffect INSTANCE = new EmptyAfterResumeEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.FinishRunningAction it) {
        Intrinsics.c(it, "it");
        return Observable.empty();
    }
}
