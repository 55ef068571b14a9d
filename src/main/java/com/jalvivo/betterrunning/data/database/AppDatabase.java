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
     * Returns the DeviceDao despite the method name.
     */
    public abstract DeviceDao getUserDao();

    /**
     * Returns the PurchaseDao.
     */
    public abstract PurchaseDao getSplitDao();

    /**
     * Returns the FeedbackStatusDao.
     */
    public abstract FeedbackStatusDao getSessionDao();

    /**
     * Returns the PhaseDao.
     */
    public abstract PhaseDao getLocationDao();

    /**
     * Returns the WorkoutPhaseDao.
     */
    public abstract WorkoutPhaseDao getRouteDao();

    /**
     * Returns the ProgramDao.
     */
    public abstract ProgramDao getStatsDao();

    /**
     * Returns the WorkoutProgressDao.
     */
    public abstract WorkoutProgressDao getSettingsDao();

    public abstract WorkoutDao getWorkoutDao();
}
