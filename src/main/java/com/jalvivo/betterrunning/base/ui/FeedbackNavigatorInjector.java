package com.jalvivo.betterrunning.base.ui;

import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackNavigator;

/**
 * Class for activity dependencies injection
 */
public final class FeedbackNavigatorInjector {

    /**
     * Injects the given activity with dependencies
     *
     * @param activity target activity for injection
     */
    public static void injectFeedbackNavigator(NavigatingActivity activity,
                                               FeedbackNavigator feedbackNavigator) {

        // Assigns the field directly, which is why feedbackNavigator has to stay public and
        // non-final.
        activity.feedbackNavigator = feedbackNavigator;
    }
}
