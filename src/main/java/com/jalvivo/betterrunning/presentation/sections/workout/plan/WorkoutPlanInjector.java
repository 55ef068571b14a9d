/*
 * Sets the view model provider field on a WorkoutPlanActivity, as the member injection step for
 * that activity.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.plan;

import javax.inject.Provider;

public final class WorkoutPlanInjector {

    public static void injectViewModelProvider(WorkoutPlanActivity workoutPlanActivity, Provider<WorkoutPlanViewModel> viewModelProvider) {
        workoutPlanActivity.viewModelProvider = viewModelProvider;
    }
}
