/*
 * Turns running phases and their progress values into rows for the phase list.
 */
package com.jalvivo.betterrunning.workoutplan.adapter;

import com.jalvivo.betterrunning.model2.RunningPhase;

import java.util.List;

public interface WorkoutPhaseMapper {
    List<WorkoutPhaseItem> buildPhaseItems(List<RunningPhase> phases, List<Float> progressPerPhases, int currentIndex);
}
