/*
 * Member injection helpers that assign the activity's public view model provider and navigator
 * fields. Both must run before the activity's throwing getters for those fields are used.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import javax.inject.Provider;

public final class WorkoutCompletedActivityInjector {
   public static void injectViewModelProvider(WorkoutCompletedActivity activity, Provider<WorkoutCompletedViewModel> viewModelProvider) {
      activity.viewModelProvider = viewModelProvider;
   }

   public static void injectNavigator(WorkoutCompletedActivity activity, WorkoutCompletedNavigator navigator) {
      activity.navigator = navigator;
   }
}
