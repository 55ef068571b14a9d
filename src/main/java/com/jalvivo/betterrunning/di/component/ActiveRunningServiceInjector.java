/*
 * Injection entry point for ActiveRunningService, obtained from WorkoutComponent with a
 * NotificationModule.
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningService;

public interface ActiveRunningServiceInjector {
    void inject(ActiveRunningService target);
}
