package com.jalvivo.betterrunning.workout.active.store;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Ends the ResumeRunningAction effect chain: after tracking, no follow-up action is emitted back
 * into the store.
 */
final class EmptyAfterLapEffect<T, R> implements Function<RunningAction.ResumeRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterLapEffect INSTANCE = new EmptyAfterLapEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.ResumeRunningAction it) {
        Intrinsics.c(it, "it");
        return Observable.empty();
    }
}
