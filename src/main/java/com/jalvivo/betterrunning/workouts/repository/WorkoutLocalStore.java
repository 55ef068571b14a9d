package com.jalvivo.betterrunning.workouts.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.workouts.request.WorkoutQuery;

import io.reactivex.Single;

/**
 * Local-only lookup of one workout by query.
 */
public interface WorkoutLocalStore {
    Single<WorkoutEntity> getWorkout(WorkoutQuery workoutQuery);
}
