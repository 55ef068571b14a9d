/*
 * Turns raw workout-phase rows from a PhasesSource into RunningPhase models. getPhases asks the
 * source for the request's rows and maps the emitted list one element at a time through
 * PhaseMapper, passing the full list size with each row. Nothing runs until the returned Single is
 * subscribed.
 */
package com.jalvivo.betterrunning.phases;

import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseJoinResult;
import com.jalvivo.betterrunning.phases.request.PhasesRequest;
import com.jalvivo.betterrunning.mapper.PhaseMapper;
import com.jalvivo.betterrunning.model2.RunningPhase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhasesRepositoryImpl implements PhasesRepository {
  private final PhasesSource localStore;
  private final PhaseMapper mapper;

  public PhasesRepositoryImpl(PhasesSource phasesSource, PhaseMapper mapper) {
    Intrinsics.checkParameterIsNotNull(phasesSource, "localStore");
    Intrinsics.checkParameterIsNotNull(mapper, "mapper");

    this.localStore = phasesSource;
    this.mapper = mapper;
  }

  @Override
  public Single<List<RunningPhase>> getPhases(PhasesRequest phasesRequest) {
    Intrinsics.checkParameterIsNotNull(phasesRequest, "request");
    Single<List<RunningPhase>> map = localStore.getPhases(phasesRequest).map(new Function<List<WorkoutPhaseJoinResult>, List<RunningPhase>>() {
      public final List<RunningPhase> apply(List<WorkoutPhaseJoinResult> workoutPhaseJoinResults) {
        Intrinsics.checkParameterIsNotNull(workoutPhaseJoinResults, "phases");

        // Each phase is mapped together with the total number of phases
        ArrayList<RunningPhase> runningPhases = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workoutPhaseJoinResults, 10));
        Iterator<WorkoutPhaseJoinResult> it = workoutPhaseJoinResults.iterator();
        while (it.hasNext()) {
          // size() is the count of all rows for the workout, not the index, so a list of 4 rows
          // passes 4 on every call; an empty list yields an empty result with no mapper calls.
          runningPhases.add(mapper.mapPhase(it.next(), workoutPhaseJoinResults.size()));
        }
          return runningPhases;
      }
    });
    // This is only a runtime null check on the mapped Single and changes nothing in the chain.
    Intrinsics.checkExpressionValueIsNotNull(map, "localStore.getPhases(req… phases.size) }\n        }");
    return map;
  }
}
