/*
 * Contract for fetching one workout as a domain entry for a phases request.
 */
package com.jalvivo.betterrunning.workouts.repository;

import com.jalvivo.betterrunning.model2.WorkoutEntry;
import com.jalvivo.betterrunning.phases.request.PhasesRequest;

import io.reactivex.Single;

public interface WorkoutRepository {
    Single<WorkoutEntry> getWorkout(PhasesRequest workoutQuery);
}
