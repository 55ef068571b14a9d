package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.network.cache.ResponseRetriever;
import com.jalvivo.betterrunning.api.program.ProgressResponse;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import k.b.i0.o_2;

import m.y.d.l_2;

import retrofit2.Response;

/**
 * Turns a Retrofit progress response into a DataContainer of workout models; a single shared
 * instance is used.
 */
final class ProgressResponseMapper<T, R> implements o_2<Response<ProgressResponse>, DataContainer<List<WorkoutProgressModel>>> {
    public static final ProgressResponseMapper instance = new ProgressResponseMapper();

    ProgressResponseMapper() {
    }

    @Override // k.b.i0.o_2
    public final DataContainer<List<WorkoutProgressModel>> apply(Response<ProgressResponse> it) {
        l_2.c(it, "it");
        ProgressResponse body = it.body();
        // A missing body passes null as the data, so ResponseRetriever receives the response
        // together with a null list.
        return ResponseRetriever.retrieve(it, body != null ? body.getWorkouts() : null);
    }
}
