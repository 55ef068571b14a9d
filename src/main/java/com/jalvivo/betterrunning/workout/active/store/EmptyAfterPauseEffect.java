/*
 * Stateless shared mapper that rejects a null ShowSummaryAction and yields an empty stream, so
 * quitEffect, which switchMaps onto it, reports the quit tap and feeds no action back.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmptyAfterPauseEffect<T, R> implements Function<RunningAction.ShowSummaryAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterPauseEffect INSTANCE = new EmptyAfterPauseEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.ShowSummaryAction action) {
        Intrinsics.checkParameterIsNotNull(action, "it");
        return Observable.empty();
    }
}
