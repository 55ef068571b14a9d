/*
 * Unwraps the workout list from a DataContainer so that the repository can work with plain models.
 */
package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.network.cache.DataContainer;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ProgressResultMapper<T, R> implements Function<DataContainer<List<WorkoutProgressModel>>, List<WorkoutProgressModel>> {
    public static final ProgressResultMapper instance = new ProgressResultMapper();

    ProgressResultMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final List<WorkoutProgressModel> apply(DataContainer<List<WorkoutProgressModel>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // No check is made here; the value goes straight to the next operator, and RxJava rejects
        // a null there.
        return it.getData();
    }
}
