/*
 * Injection entry point for ActiveWorkoutActivity, handed out by
 * WorkoutComponent.getActiveWorkoutInjector().
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutActivity;

public interface ActiveWorkoutActivityInjector {
    void inject(ActiveWorkoutActivity target);
}
