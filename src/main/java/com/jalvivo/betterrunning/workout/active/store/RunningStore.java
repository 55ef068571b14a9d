package com.jalvivo.betterrunning.workout.active.store;

import k.b.h_2;

/**
 * RunningState has only final fields, so each change is a new state object.
 */
public interface RunningStore {
    h_2<RunningState> getState();

    void dispatch(RunningAction action);
}
