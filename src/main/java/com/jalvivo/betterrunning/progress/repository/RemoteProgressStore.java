package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;
import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import k.b.b;
import k.b.z;

/**
 * Server-side progress access; reads come wrapped in a DataContainer produced from the HTTP
 * response.
 */
public interface RemoteProgressStore {
    b saveProgress(FinishWorkoutRequest finishWorkoutRequest);

    z<DataContainer<List<WorkoutProgressModel>>> getProgress();
}
