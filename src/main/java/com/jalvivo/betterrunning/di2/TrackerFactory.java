/*
 * Factory that supplies a WorkoutSession from AppModule.provideWorkoutSession() on each get() and
 * rejects a null result.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.workout.session.WorkoutSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFactory implements Factory<WorkoutSession> {
    private final AppModule module;

    public TrackerFactory(AppModule module) {
        this.module = module;
    }

    public static TrackerFactory create(AppModule module) {
        return new TrackerFactory(module);
    }

    /**
     * This is the same type AppComponent exposes through getWorkoutSession(). Whether repeated
     * calls share one session is up to the module.
     */
    public static WorkoutSession provideTracker(AppModule module) {
        WorkoutSession session = module.provideWorkoutSession();
        Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
        return session;
    }

    @Override
    public WorkoutSession get() {
        return provideTracker(module);
    }
}
