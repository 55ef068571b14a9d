/*
 * Turns loaded WorkoutDetails into a one-item stream holding a StartRunningAction.
 * loadDetailsEffect flatMaps its details single through this shared stateless instance, which is
 * how a finished load re-enters the store as an action.
 */
package com.jalvivo.betterrunning.workout.active.store;

import com.jalvivo.betterrunning.workout.model.WorkoutDetails;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class WorkoutDetailsToLoaded<T, R> implements Function<WorkoutDetails, Observable<? extends RunningAction.StartRunningAction>> {

    public static final WorkoutDetailsToLoaded INSTANCE = new WorkoutDetailsToLoaded();

    @Override
    public  Observable<? extends RunningAction.StartRunningAction> apply(WorkoutDetails workoutDetails) {
        Intrinsics.checkParameterIsNotNull(workoutDetails, "workoutDetails");
        return Observable.just(new RunningAction.StartRunningAction(workoutDetails));
    }
}
