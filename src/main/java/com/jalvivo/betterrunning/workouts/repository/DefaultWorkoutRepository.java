package com.jalvivo.betterrunning.workouts.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.model2.WorkoutEntry;
import com.jalvivo.betterrunning.mapper.WorkoutMapper;
import com.jalvivo.betterrunning.feature.repository.workouts.request.WorkoutQuery;

import k.b.i0.o_2;
import k.b.z;

import m.y.d.l_2;

/**
 * Workout repository that reads only from local storage; there is no remote source or freshness
 * check.
 */
public final class DefaultWorkoutRepository implements WorkoutRepository {
    private final WorkoutLocalStore workoutsStore;
    private final WorkoutMapper mapper;

    public DefaultWorkoutRepository(WorkoutLocalStore workoutLocalStore, WorkoutMapper mapper) {
        l_2.c(workoutLocalStore, "workoutsStore");
        l_2.c(mapper, "mapper");
        this.workoutsStore = workoutLocalStore;
        this.mapper = mapper;
    }

    @Override // com.jalvivo.betterrunning.workouts.repository.WorkoutRepository
    public z<WorkoutEntry> getWorkout(WorkoutQuery workoutQuery) {
        l_2.c(workoutQuery, "request");
        // Errors from the store, such as a workout that is not found, pass through to the caller
        // unchanged.
        z<WorkoutEntry> single = this.workoutsStore.getWorkout(workoutQuery).s(new o_2<WorkoutEntity, WorkoutEntry>() {
            @Override // k.b.i0.o_2
            public final WorkoutEntry apply(WorkoutEntity workoutEntity) {
                l_2.c(workoutEntity, "it");
                return mapper.mapWorkout(workoutEntity);
            }
        });
        l_2.b(single, "workoutsStore.getWorkout\u2026.mapWorkoutToDomain(it) }");
        return single;
    }
}
