/*
 * Contract for turning a running state into the screen state the active workout screen renders.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.workout.active.store.RunningState;

public interface WorkoutStateMapper {
    ActiveWorkoutState map(RunningState runningState);
}
