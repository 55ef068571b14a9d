/*
 * Turns a raw Retrofit response from the progress endpoint into a DataContainer holding the
 * workout list; RetrofitProgressStore applies it after each fetch.
 */
package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.network.cache.ResponseRetriever;
import com.jalvivo.betterrunning.api.program.ProgressResponse;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

final class ProgressResponseMapper<T, R> implements Function<Response<ProgressResponse>, DataContainer<List<WorkoutProgressModel>>> {
    /**
     * Shared stateless instance, passed directly to Single.map.
     */
    public static final ProgressResponseMapper instance = new ProgressResponseMapper();

    ProgressResponseMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final DataContainer<List<WorkoutProgressModel>> apply(Response<ProgressResponse> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ProgressResponse body = it.body();
        // Retrofit's body() is null for unsuccessful responses, and then the workouts argument is
        // null too; the full response is still passed to ResponseRetriever either way.
        return ResponseRetriever.retrieve(it, body != null ? body.getWorkouts() : null);
    }
}
