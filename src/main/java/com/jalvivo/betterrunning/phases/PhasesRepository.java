/*
 * Contract for loading a workout's phases as RunningPhase models, delivered once through an RxJava
 * Single.
 */
package com.jalvivo.betterrunning.phases;

import com.jalvivo.betterrunning.phases.request.PhasesRequest;
import com.jalvivo.betterrunning.model2.RunningPhase;

import java.util.List;

import io.reactivex.Single;

public interface PhasesRepository {
  Single<List<RunningPhase>> getPhases(PhasesRequest phasesRequest);
}
