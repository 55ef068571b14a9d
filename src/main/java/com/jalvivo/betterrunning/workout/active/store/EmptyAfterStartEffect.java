/*
 * Stateless shared mapper that rejects a null BackgroundRunningAction and returns an empty stream,
 * so confirmQuitEffect in the store reports the finish tap and emits no action afterward.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmptyAfterStartEffect<T, R> implements Function<RunningAction.BackgroundRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterStartEffect INSTANCE = new EmptyAfterStartEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.BackgroundRunningAction action) {
        Intrinsics.checkParameterIsNotNull(action, "it");
        return Observable.empty();
    }
}
