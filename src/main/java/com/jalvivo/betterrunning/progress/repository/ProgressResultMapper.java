package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import k.b.i0.o_2;

import m.y.d.l_2;

/**
 * Unwraps the workout list from a DataContainer, returning whatever getData holds, including null.
 */
final class ProgressResultMapper<T, R> implements o_2<DataContainer<List<WorkoutProgressModel>>, List<WorkoutProgressModel>> {
    public static final ProgressResultMapper instance = new ProgressResultMapper();

    ProgressResultMapper() {
    }

    @Override // k.b.i0.o_2
    public final List<WorkoutProgressModel> apply(DataContainer<List<WorkoutProgressModel>> it) {
        l_2.c(it, "it");
        return it.getData();
    }
}
