package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.home.state.HomeAction;
import com.jalvivo.betterrunning.workout.model.WorkoutState;

import k.b.i0.o_2;
import k.b.q_2;

import m.y.d.l_2;

/**
 * Wraps a loaded WorkoutState in a single-item stream so switchMap can emit it as an action.
 */
final class WorkoutToStateMapper<T, R> implements o_2 {
    public static final WorkoutToStateMapper INSTANCE = new WorkoutToStateMapper();

    WorkoutToStateMapper() {
    }

    /**
     * Any WorkoutState, including one that is not WorkoutForToday, is passed on unchanged.
     */
    public final q_2<HomeAction.WorkoutForTodayLoadedAction> apply(WorkoutState workoutState) {
        l_2.c(workoutState, "workoutForToday");
        return q_2.just(new HomeAction.WorkoutForTodayLoadedAction(workoutState));
    }

    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException if the argument is not a WorkoutState.
        return apply((WorkoutState) o);
    }
}
