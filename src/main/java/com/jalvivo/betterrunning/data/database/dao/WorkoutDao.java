package com.jalvivo.betterrunning.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;

import java.util.List;

import io.reactivex.Single;

/**
 * Room data-access object for the Workout table; the implementation runs the SQL and makes
 * replaceAll atomic.
 */
@Dao
public abstract class WorkoutDao {

    /**
     * Rows whose primary key already exists are skipped, not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(List<WorkoutEntity> list);

    @Query("DELETE FROM Workout")
    public abstract void clear();

    /**
     * Removes the stored workouts before saving the given ones. Clear and insert run in one
     * transaction, so a failed insert rolls back the delete and readers never see an empty table.
     */
    @Transaction
    public void replaceAll(List<WorkoutEntity> workoutList) {
        clear();
        insert(workoutList);
    }

    @Query("SELECT * FROM Workout WHERE id = :workoutId")
    public abstract Single<WorkoutEntity> getWorkout(int workoutId);
}
