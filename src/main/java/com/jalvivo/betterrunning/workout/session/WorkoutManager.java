package com.jalvivo.betterrunning.workout.session;

import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.di.component.WorkoutComponent;

import m.y.d.l_2;

public final class WorkoutManager implements WorkoutSession {
    private WorkoutComponent session;

    public WorkoutManager() {
        r.a.a.a("Workout manager: " + this);
    }

    @Override
    public WorkoutComponent getSession() {
        // Used before start() or after close(), this throws; throw null by itself raises
        // NullPointerException.
        if (session == null) {
            l_2.h();
            throw null;
        }
        return session;
    }

    @Override
    public void start() {
        r.a.a.a("Start workout session");

        // Repeated start() keeps the current component until close().
        if (session == null) {
            session = RunningApp.Companion.getAppComponent().workoutComponent();
        }
    }

    @Override
    public void close() {
        r.a.a.a("Close workout session");

        session = null;
    }
}
