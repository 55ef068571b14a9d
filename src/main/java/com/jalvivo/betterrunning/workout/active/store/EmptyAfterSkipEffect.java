/*
 * Stateless shared mapper that rejects a null CompleteRunningAction and returns an empty stream,
 * so phaseListOpenedEffect reports progress viewed and adds no action to the store.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmptyAfterSkipEffect<T, R> implements Function<RunningAction.CompleteRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterSkipEffect INSTANCE = new EmptyAfterSkipEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.CompleteRunningAction action) {
        Intrinsics.checkParameterIsNotNull(action, "it");
        return Observable.empty();
    }
}
