/*
 * Publishes RunningState through a Flowable and takes RunningAction commands via dispatch.
 */
package com.jalvivo.betterrunning.workout.active.store;

import io.reactivex.Flowable;

public interface RunningStore {
    Flowable<RunningState> getState();

    void dispatch(RunningAction action);
}
