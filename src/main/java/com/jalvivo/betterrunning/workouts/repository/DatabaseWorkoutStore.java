package com.jalvivo.betterrunning.workouts.repository;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.feature.repository.workouts.request.WorkoutQuery;

import k.b.z;

import m.y.d.l_2;

public final class DatabaseWorkoutStore implements WorkoutLocalStore {
    private final AppDatabase appDatabase;

    public DatabaseWorkoutStore(AppDatabase appDatabase) {
        l_2.c(appDatabase, "appDatabase");
        this.appDatabase = appDatabase;
    }

    @Override
    // com.jalvivo.betterrunning.workouts.repository.WorkoutLocalStore
    public z<WorkoutEntity> getWorkout(WorkoutQuery workoutQuery) {
        l_2.c(workoutQuery, "request");
        // Only the query's workout id is used for the lookup.
        return this.appDatabase.getWorkoutDao().getWorkout(workoutQuery.getWorkoutId());
    }
}
