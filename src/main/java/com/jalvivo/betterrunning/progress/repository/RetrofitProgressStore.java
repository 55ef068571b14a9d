/*
 * Talks to the progress endpoints of the REST API, completing a workout and fetching progress.
 * ProgressResponseMapper converts the fetched Retrofit response into a DataContainer. The class
 * holds only the API client and adds no caching or retries.
 */
package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;
import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitProgressStore implements RemoteProgressStore {
    private final BetterRunningApi restApi;

    public RetrofitProgressStore(BetterRunningApi betterRunningApi) {
        Intrinsics.checkParameterIsNotNull(betterRunningApi, "restApi");
        this.restApi = betterRunningApi;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.RemoteProgressStore
    public Completable saveProgress(FinishWorkoutRequest finishWorkoutRequest) {
        Intrinsics.checkParameterIsNotNull(finishWorkoutRequest, "request");
        // Only the workout id is sent; the request's program id is not part of this server call.
        return this.restApi.completeWorkout(finishWorkoutRequest.getWorkoutId());
    }

    @Override // com.jalvivo.betterrunning.progress.repository.RemoteProgressStore
    public Single<DataContainer<List<WorkoutProgressModel>>> getProgress() {
        // The map runs once per successful emission; errors from fetchProgress pass through as
        // onError and reach the repository's local fallback.
        Single<DataContainer<List<WorkoutProgressModel>>> single = this.restApi.fetchProgress().map(ProgressResponseMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(single, "restApi.getProgress().ma\u2026ve(it.body()?.workouts) }");
        return single;
    }
}
