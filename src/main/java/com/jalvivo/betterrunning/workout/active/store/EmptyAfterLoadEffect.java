/*
 * Stateless shared mapper that rejects a null StartRunningAction and maps it to an empty stream,
 * so startWorkoutEffect only reports the screen view and emits no new action.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmptyAfterLoadEffect<T, R> implements Function<RunningAction.StartRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterLoadEffect INSTANCE = new EmptyAfterLoadEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.StartRunningAction action) {
        Intrinsics.checkParameterIsNotNull(action, "it");
        return Observable.empty();
    }
}
