package com.jalvivo.betterrunning.data.database.dao;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;

import java.util.List;

import io.reactivex.Single;

/**
 * Abstract contract for stored workouts; the implementation decides whether replaceAll runs
 * atomically.
 */
public abstract class WorkoutDao {

    public abstract void insert(List<WorkoutEntity> list);

    public abstract void clear();

    // Removes the stored workouts before saving the given ones.
    public void replaceAll(List<WorkoutEntity> workoutList) {
        clear();
        insert(workoutList);
    }

    public abstract Single<WorkoutEntity> getWorkout(int workoutId);
}
