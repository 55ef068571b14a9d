/*
 * Keeps at most one WorkoutComponent, obtained from the application component on start and dropped
 * on close. getSession returns it only between those calls; before start or after close it throws
 * a NullPointerException through Intrinsics.throwNpe.
 */
package com.jalvivo.betterrunning.workout.session;

import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.di.component.WorkoutComponent;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutManager implements WorkoutSession {
    private WorkoutComponent session;

    public WorkoutManager() {
        timber.log.Timber.d("Workout manager: " + this);
    }

    @Override
    public WorkoutComponent getSession() {
        if (session == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return session;
    }

    @Override
    public void start() {
        timber.log.Timber.d("Start workout session");

        // A repeated start keeps the existing component; only a start after close builds a new
        // one.
        if (session == null) {
            session = RunningApp.Companion.getAppComponent().workoutComponent();
        }
    }

    @Override
    public void close() {
        timber.log.Timber.d("Close workout session");

        session = null;
    }
}
