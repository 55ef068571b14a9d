package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;

import java.util.List;

import k.b.b;
import k.b.z;

/**
 * Local progress storage, exposed as Rx Completables and Singles that do no work until subscribed.
 */
public interface ProgressLocalStore {
    b refreshProgress(List<WorkoutProgressEntity> progressEntities);

    b saveProgress(FinishWorkoutRequest finishWorkoutRequest);

    z<List<WorkoutProgressEntity>> getProgress();
}
