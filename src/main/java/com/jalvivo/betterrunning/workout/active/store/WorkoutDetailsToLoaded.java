package com.jalvivo.betterrunning.workout.active.store;

import com.jalvivo.betterrunning.workout.model.WorkoutDetails;

import k.b.Observable;
import k.b.i0.Function;

import m.y.d.Intrinsics;

/**
 * Wraps loaded workout details in a single StartRunningAction, so one successful load always
 * yields exactly one start action.
 */
final class WorkoutDetailsToLoaded<T, R> implements Function<WorkoutDetails, Observable<? extends RunningAction.StartRunningAction>> {

    public static final WorkoutDetailsToLoaded INSTANCE = new WorkoutDetailsToLoaded();

    @Override
    public  Observable<? extends RunningAction.StartRunningAction> apply(WorkoutDetails workoutDetails) {
        Intrinsics.c(workoutDetails, "workoutDetails");
        return Observable.just(new RunningAction.StartRunningAction(workoutDetails));
    }
}
