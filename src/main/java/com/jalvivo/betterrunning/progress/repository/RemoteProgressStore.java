/*
 * Contract for the server side of progress: post a finished workout, and fetch the progress list
 * wrapped in a DataContainer.
 */
package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;
import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RemoteProgressStore {
    Completable saveProgress(FinishWorkoutRequest finishWorkoutRequest);

    /**
     * The container is unwrapped in a separate step, as DefaultProgressRepository does with
     * ProgressResultMapper.
     */
    Single<DataContainer<List<WorkoutProgressModel>>> getProgress();
}
