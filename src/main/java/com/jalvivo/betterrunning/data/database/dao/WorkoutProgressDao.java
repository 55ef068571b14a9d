package com.jalvivo.betterrunning.data.database.dao;

import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;

import java.util.List;

import io.reactivex.Single;

/**
 * Access to stored workout progress rows.
 */
public abstract class WorkoutProgressDao {

    public abstract void insertAll(List<WorkoutProgressEntity> workoutProgressList);

    public abstract void deleteAll();

    /**
     * Uses sub-queries to return only entries whose program_id and workout_id exist.
     */
    public abstract Single<List<WorkoutProgressEntity>> getWorkoutProgressesObservable();
}
