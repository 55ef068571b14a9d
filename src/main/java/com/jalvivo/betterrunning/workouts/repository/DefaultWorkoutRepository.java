/*
 * Returns a workout as a domain entry by reading the entity from the local store and converting it
 * with the mapper. There is no remote source or freshness check, so every call goes straight to
 * the local store. The store and the mapper are fixed at construction, and the repository holds no
 * other state.
 */
package com.jalvivo.betterrunning.workouts.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.model2.WorkoutEntry;
import com.jalvivo.betterrunning.mapper.WorkoutMapper;
import com.jalvivo.betterrunning.phases.request.PhasesRequest;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultWorkoutRepository implements WorkoutRepository {
    private final WorkoutLocalStore workoutsStore;
    private final WorkoutMapper mapper;

    public DefaultWorkoutRepository(WorkoutLocalStore workoutLocalStore, WorkoutMapper mapper) {
        Intrinsics.checkParameterIsNotNull(workoutLocalStore, "workoutsStore");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        this.workoutsStore = workoutLocalStore;
        this.mapper = mapper;
    }

    @Override // com.jalvivo.betterrunning.workouts.repository.WorkoutRepository
    public Single<WorkoutEntry> getWorkout(PhasesRequest workoutQuery) {
        Intrinsics.checkParameterIsNotNull(workoutQuery, "request");
        // The mapper runs once per emitted entity; errors from the store, such as a failed lookup,
        // reach the subscriber unchanged.
        Single<WorkoutEntry> single = this.workoutsStore.getWorkout(workoutQuery).map(new Function<WorkoutEntity, WorkoutEntry>() {
            @Override // io.reactivex.functions.Function
            public final WorkoutEntry apply(WorkoutEntity workoutEntity) {
                Intrinsics.checkParameterIsNotNull(workoutEntity, "it");
                return mapper.mapWorkout(workoutEntity);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "workoutsStore.getWorkout\u2026.mapWorkoutToDomain(it) }");
        return single;
    }
}
