/*
 * Maps a running state to a single workout action; implementations decide which action fits that
 * state.
 */
package com.jalvivo.betterrunning.workout.action;

import com.jalvivo.betterrunning.workout.active.store.RunningState;

public interface ActionMapper {
   WorkoutAction toAction(RunningState state);
}
