/*
 * Stateless shared mapper that rejects a null FinishRunningAction and yields an empty stream, so
 * resumeWorkoutEffect reports the continue tap without dispatching anything further into the
 * store.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmptyAfterResumeEffect<T, R> implements Function<RunningAction.FinishRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterResumeEffect INSTANCE = new EmptyAfterResumeEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.FinishRunningAction it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Observable.empty();
    }
}
