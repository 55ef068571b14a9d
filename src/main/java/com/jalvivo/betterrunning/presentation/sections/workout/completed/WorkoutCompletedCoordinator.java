/*
 * Contract for choosing the navigation after the completion screen: it receives the navigator
 * through attach and maps a feedback action plus a workout source to a destination.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;
import com.jalvivo.betterrunning.feedback.model.FeedbackAction;

public interface WorkoutCompletedCoordinator extends ViewAttacher<WorkoutCompletedNavigator> {

    void onFeedbackAction(FeedbackAction feedbackAction, int workoutSource);
}
