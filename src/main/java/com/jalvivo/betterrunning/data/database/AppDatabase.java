/*
 * Room database declaration with one abstract accessor for each of eight DAO types: devices,
 * purchases, feedback status, phases, workout phases, programs, workout progress and workouts.
 * Room generates the subclass that implements these accessors.
 */
package com.jalvivo.betterrunning.data.database;

import androidx.room.RoomDatabase;

import com.jalvivo.betterrunning.data.database.dao.DeviceDao;
import com.jalvivo.betterrunning.data.database.dao.FeedbackStatusDao;
import com.jalvivo.betterrunning.data.database.dao.PhaseDao;
import com.jalvivo.betterrunning.data.database.dao.ProgramDao;
import com.jalvivo.betterrunning.data.database.dao.PurchaseDao;
import com.jalvivo.betterrunning.data.database.dao.WorkoutDao;
import com.jalvivo.betterrunning.data.database.dao.WorkoutPhaseDao;
import com.jalvivo.betterrunning.data.database.dao.WorkoutProgressDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Returns the DeviceDao.
     */
    public abstract DeviceDao getDeviceDao();

    /**
     * Like every accessor here, this one is implemented by the Room-generated subclass rather than
     * in this class.
     */
    public abstract PurchaseDao getPurchaseDao();

    public abstract FeedbackStatusDao getFeedbackStatusDao();

    public abstract PhaseDao getPhaseDao();

    public abstract WorkoutPhaseDao getWorkoutPhaseDao();

    public abstract ProgramDao getProgramDao();

    public abstract WorkoutProgressDao getWorkoutProgressDao();

    public abstract WorkoutDao getWorkoutDao();
}
