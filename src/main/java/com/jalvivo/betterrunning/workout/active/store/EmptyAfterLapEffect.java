/*
 * Stateless shared mapper that rejects a null ResumeRunningAction and returns an empty stream, so
 * skipPhaseEffect in the store reports analytics while emitting no follow-up action.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmptyAfterLapEffect<T, R> implements Function<RunningAction.ResumeRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterLapEffect INSTANCE = new EmptyAfterLapEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.ResumeRunningAction it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Observable.empty();
    }
}
