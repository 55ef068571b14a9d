/*
 * Routes the completion screen's feedback result to one of four navigator calls. The action type
 * picks between the plain and the reset destinations. A workout source of 2 picks the main section
 * variants over the plain main screen. The navigator comes from the constructor and is replaced by
 * attach; while it is null the call does nothing.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import com.jalvivo.betterrunning.feedback.model.FeedbackAction;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutCompletedCoordinatorImpl implements WorkoutCompletedCoordinator {

    private WorkoutCompletedNavigator navigator;

    @Override
    public void attach(WorkoutCompletedNavigator t) {
        navigator = t;
    }

    @Override
    public void onFeedbackAction(FeedbackAction feedbackAction, int workoutSource) {
        Intrinsics.checkParameterIsNotNull(feedbackAction, "feedbackAction");

        WorkoutCompletedNavigator currentNavigator = getNavigator();
        // Actions other than ShouldSkip and ShowFeedback fall through without navigating.
        if (feedbackAction instanceof FeedbackAction.ShouldSkip) {
            if (workoutSource == 2) {
                if (currentNavigator != null) {
                    currentNavigator.navigateToMainSection();
                }
            } else if (currentNavigator != null) {
                currentNavigator.navigateToMain();
            }
        } else if (feedbackAction instanceof FeedbackAction.ShowFeedback) {
            if (workoutSource == 2) {
                if (currentNavigator != null) {
                    currentNavigator.navigateToMainSectionWithReset();
                }
            } else if (currentNavigator != null) {
                currentNavigator.navigateToMainWithReset();
            }
        }
    }

    public WorkoutCompletedNavigator getNavigator() {
        return navigator;
    }

    public WorkoutCompletedCoordinatorImpl(WorkoutCompletedNavigator navigator) {
        this.navigator = navigator;
    }
}
