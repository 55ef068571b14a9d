/*
 * Stateless shared mapper that rejects a null PauseRunningAction and turns any other into an empty
 * stream, so pauseWorkoutEffect records analytics without feeding an action back into the store.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EmptyAfterFinishEffect<T, R> implements Function<RunningAction.PauseRunningAction, Observable<? extends RunningAction>> {

    public static final EmptyAfterFinishEffect INSTANCE = new EmptyAfterFinishEffect();

    @Override
    public Observable<? extends RunningAction> apply(RunningAction.PauseRunningAction action) {
        Intrinsics.checkParameterIsNotNull(action, "it");
        return Observable.empty();
    }
}
