/*
 * Navigation contract that the feedback view models call. It is attached to a FeedbackNavigator,
 * which carries out the actual screen changes.
 */
package com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;

public interface FeedbackCoordinator extends ViewAttacher<FeedbackNavigator> {
    void goBack();

    void sendEmail(String text);

    void openPlayStore();

    void start();

    void onRatingSelected(boolean positive);
}
