/*
 * Lifecycle contract: start opens a WorkoutComponent session, getSession reads it, and close ends
 * it.
 */
package com.jalvivo.betterrunning.workout.session;

import com.jalvivo.betterrunning.di.component.WorkoutComponent;

public interface WorkoutSession {
    WorkoutComponent getSession();

    void start();

    void close();
}
