package com.jalvivo.betterrunning.workouts.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.feature.repository.workouts.request.WorkoutQuery;

import k.b.z;

/**
 * Local-only lookup of one workout by query.
 */
public interface WorkoutLocalStore {
    z<WorkoutEntity> getWorkout(WorkoutQuery workoutQuery);
}
