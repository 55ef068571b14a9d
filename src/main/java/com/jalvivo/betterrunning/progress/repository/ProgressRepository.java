/*
 * Domain-facing contract for progress: read it as domain entries and record a finished workout,
 * both returned as Rx types.
 */
package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProgressRepository {
    Single<List<WorkoutProgressEntry>> getProgress();

    Completable saveProgress(FinishWorkoutRequest finishWorkoutRequest);
}
