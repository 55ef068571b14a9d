/*
 * Reads a single workout from the local database, keyed by the workout id taken from a phases
 * request; it has no write path.
 */
package com.jalvivo.betterrunning.workouts.repository;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.phases.request.PhasesRequest;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseWorkoutStore implements WorkoutLocalStore {
    private final AppDatabase appDatabase;

    public DatabaseWorkoutStore(AppDatabase appDatabase) {
        Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
        this.appDatabase = appDatabase;
    }

    @Override
    // com.jalvivo.betterrunning.workouts.repository.WorkoutLocalStore
    public Single<WorkoutEntity> getWorkout(PhasesRequest workoutQuery) {
        Intrinsics.checkParameterIsNotNull(workoutQuery, "request");
        // Only the workout id from the request is used, and the DAO's Single is returned without
        // mapping or error handling.
        return this.appDatabase.getWorkoutDao().getWorkout(workoutQuery.getWorkoutId());
    }
}
