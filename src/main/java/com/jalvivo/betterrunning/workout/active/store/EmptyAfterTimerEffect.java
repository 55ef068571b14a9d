/*
 * Stateless shared mapper that rejects a null NextPhaseAction and returns an empty stream, so
 * saveProgressEffect, which switchMaps onto it after starting the finish use case, feeds nothing
 * back.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmptyAfterTimerEffect<T, R> implements Function<RunningAction.NextPhaseAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterTimerEffect INSTANCE = new EmptyAfterTimerEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.NextPhaseAction action) {
        Intrinsics.checkParameterIsNotNull(action, "it");
        return Observable.empty();
    }
}
