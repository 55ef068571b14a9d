/*
 * Contract for reading the stored workout entity that matches a phases request.
 */
package com.jalvivo.betterrunning.workouts.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.phases.request.PhasesRequest;

import io.reactivex.Single;

public interface WorkoutLocalStore {
    Single<WorkoutEntity> getWorkout(PhasesRequest workoutQuery);
}
