/*
 * Reads the phases of one workout from the app database. getPhases takes the workout id out of the
 * request and hands it to the workout-phase DAO, returning that query's Single of joined rows
 * unchanged.
 */
package com.jalvivo.betterrunning.phases;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseJoinResult;
import com.jalvivo.betterrunning.phases.request.PhasesRequest;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DatabasePhasesSource implements PhasesSource {
  private final AppDatabase appDatabase;

  public DatabasePhasesSource(AppDatabase appDatabase) {
    Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
    this.appDatabase = appDatabase;
  }

  @Override
  public Single<List<WorkoutPhaseJoinResult>> getPhases(PhasesRequest phasesRequest) {
    Intrinsics.checkParameterIsNotNull(phasesRequest, "request");

    return appDatabase.getWorkoutPhaseDao().getPhasesForWorkout(phasesRequest.getWorkoutId());
  }
}
