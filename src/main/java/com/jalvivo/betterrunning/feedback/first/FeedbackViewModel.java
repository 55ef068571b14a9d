/*
 * Turns the user's answers in the first feedback dialog into an analytics event and then a
 * navigation step. Each handler records its event first and then calls the shared coordinator.
 * Closing goes back, and a yes or no answer picks the next dialog.
 */
package com.jalvivo.betterrunning.feedback.first;

import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;

public final class FeedbackViewModel extends ViewModel {
    private final FeedbackCoordinator coordinator;
    private final FeedbackTracker analytics;

    public FeedbackViewModel(
            FeedbackCoordinator feedbackCoordinator,
            FeedbackTracker analytics
                            ) {
        this.coordinator = feedbackCoordinator;
        this.analytics = analytics;
    }

    public final FeedbackCoordinator getCoordinator() {
        return coordinator;
    }

    public final void onClosed() {
        analytics.trackCloseDialog();
        coordinator.goBack();
    }

    /**
     * The event is recorded before the coordinator navigates. With FeedbackCoordinatorImpl, false
     * opens the make-app-better dialog.
     */
    public final void onNegativeAnswer() {
        analytics.trackNegativeDialog();
        coordinator.onRatingSelected(false);
    }

    public final void onDialogShown() {
        analytics.trackDialogShown();
    }

    public final void onPositiveAnswer() {
        analytics.trackPositiveDialog();
        coordinator.onRatingSelected(true);
    }
}
