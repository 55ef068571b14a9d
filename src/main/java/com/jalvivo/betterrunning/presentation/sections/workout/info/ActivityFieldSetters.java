/*
 * Writes the activity's two injected fields from outside the class. Each setter must run before
 * onCreate reads navigator and before the lazy view model reads the provider.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoNavigator;

public final class ActivityFieldSetters {

    public static void setNavigator(WorkoutInfoActivity activity, WorkoutInfoNavigator navigator) {
        activity.navigator = navigator;
    }

    public static void setViewModelProvider(WorkoutInfoActivity activity, javax.inject.Provider<WorkoutInfoViewModel> viewModelProvider) {
        activity.viewModelProvider = viewModelProvider;
    }
}
