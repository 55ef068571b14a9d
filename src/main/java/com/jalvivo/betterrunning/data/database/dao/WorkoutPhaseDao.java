/*
 * Declares the operations on the WorkoutPhase link table for Room to implement: deleting every
 * row, inserting rows with replace-on-conflict, and loading one workout's phases joined with each
 * link row's duration and position.
 */
package com.jalvivo.betterrunning.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseEntity;
import com.jalvivo.betterrunning.data.database.entity.WorkoutPhaseJoinResult;

import java.util.List;

import io.reactivex.Single;

@Dao
public abstract class WorkoutPhaseDao {

    @Query("DELETE FROM WorkoutPhase")
    public abstract void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<WorkoutPhaseEntity> workoutPhases);

    /**
     * Rows come back sorted by phase_position, so list order is the order of phases in the
     * workout; a workout with no link rows gives an empty list.
     */
    @Query("SELECT Phase.*, WorkoutPhase.phase_duration, WorkoutPhase.phase_position FROM Phase " +
            "INNER JOIN WorkoutPhase ON Phase.id = WorkoutPhase.phase_id WHERE WorkoutPhase.workout_id = :workoutId ORDER BY WorkoutPhase.phase_position")
    public abstract Single<List<WorkoutPhaseJoinResult>> getPhasesForWorkout(int workoutId);
}
