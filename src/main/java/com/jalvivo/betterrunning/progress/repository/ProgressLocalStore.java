/*
 * Contract for the on-device progress store: replace the stored progress with a list, insert one
 * finished workout, and read the stored entities.
 */
package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProgressLocalStore {
    Completable refreshProgress(List<WorkoutProgressEntity> progressEntities);

    Completable saveProgress(FinishWorkoutRequest finishWorkoutRequest);

    Single<List<WorkoutProgressEntity>> getProgress();
}
