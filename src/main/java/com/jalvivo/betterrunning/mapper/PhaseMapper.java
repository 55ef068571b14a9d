/*
 * Turns one joined workout-phase row into a RunningPhase, using the workout's phase count.
 */
package com.jalvivo.betterrunning.mapper;

import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseJoinResult;
import com.jalvivo.betterrunning.model2.RunningPhase;

public interface PhaseMapper {

    RunningPhase mapPhase(WorkoutPhaseJoinResult phaseJoinResult, int phasesCount);

}
