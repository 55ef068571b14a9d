/*
 * Static helpers that store injected collaborators into fields of ActiveWorkoutActivity, one field
 * per method by plain assignment; they must run before the activity reads dialogEventsLiveData,
 * navigator or viewModelProvider.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import androidx.lifecycle.MutableLiveData;
import javax.inject.Provider;

public final class ActiveWorkoutActivityBinder {
    public static void setEvents(ActiveWorkoutActivity activeWorkoutActivity, MutableLiveData<ActiveWorkoutEvent> events) {
        activeWorkoutActivity.dialogEventsLiveData = events;
    }

    public static void setInfo(ActiveWorkoutActivity activeWorkoutActivity, ActiveWorkoutNavigator navigator) {
        activeWorkoutActivity.navigator = navigator;
    }

    /**
     * A Provider is stored rather than a view model, so the activity decides when to ask for an
     * instance.
     */
    public static void setViewModelProvider(ActiveWorkoutActivity activeWorkoutActivity, Provider<ActiveWorkoutViewModel> viewModelProvider) {
        activeWorkoutActivity.viewModelProvider = viewModelProvider;
    }
}
