/*
 * Navigation targets reachable from the completion screen; as an ActivityInjectable it is handed
 * the current activity, which implementations use to start the next screen.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import com.jalvivo.betterrunning.base.ui.ActivityInjectable;

public interface WorkoutCompletedNavigator extends ActivityInjectable<WorkoutCompletedActivity> {

    void navigateToMain();

    void navigateToMainWithReset();

    void navigateToMainSection();

    void navigateToMainSectionWithReset();
}
