/*
 * Contract for a raw store of joined workout-phase rows, queried by the workout id carried in a
 * PhasesRequest.
 */
package com.jalvivo.betterrunning.phases;

import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseJoinResult;
import com.jalvivo.betterrunning.phases.request.PhasesRequest;

import java.util.List;

import io.reactivex.Single;

public interface PhasesSource {
  Single<List<WorkoutPhaseJoinResult>> getPhases(PhasesRequest phasesRequest);
}
