/*
 * Passes each feedback navigation request to the attached FeedbackNavigator, and does nothing when
 * none is attached. The navigator comes from the constructor and can be replaced through attach.
 * Every method reads it through getView at call time, so a later attach redirects all further
 * calls.
 */
package com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation;

public final class FeedbackCoordinatorImpl implements FeedbackCoordinator {

    /**
     * May be null, whether it comes from the constructor or from attach. Every method checks it
     * before use.
     */
    private FeedbackNavigator view = null;

    public FeedbackCoordinatorImpl(FeedbackNavigator navigator) {
        this.view = navigator;
    }

    public FeedbackNavigator getView() {
        return this.view;
    }

    @Override
    public void attach(FeedbackNavigator navigationTarget) {
        this.view = navigationTarget;
    }

    @Override
    public void goBack() {
        FeedbackNavigator view = getView();
        if (view != null) {
            view.goBack();
        }
    }

    @Override
    public void sendEmail(String text) {
        FeedbackNavigator view = getView();
        if (view != null) {
            view.sendEmail(text);
        }
    }

    @Override
    public void openPlayStore() {
        FeedbackNavigator view = getView();
        if (view != null) {
            view.openPlayStore();
        }
    }

    @Override
    public void start() {
        FeedbackNavigator view = getView();
        if (view != null) {
            view.showLeaveFeedbackDialog();
        }
    }

    /**
     * Maps the answer to a dialog: true shows the thank-you dialog and false shows the
     * make-app-better dialog. Both cases do nothing when no navigator is attached.
     */
    @Override
    public void onRatingSelected(boolean positive) {
        if (positive) {
            FeedbackNavigator view = getView();
            if (view != null) {
                view.showThankYouDialog();
            }
        } else {
            FeedbackNavigator view = getView();
            if (view != null) {
                view.showMakeAppBetterDialog();
            }
        }
    }
}
