/*
 * Screen-level actions for the feedback flow, given a NavigatingActivity through
 * ActivityInjectable. The actions are going back, opening the Play Store, sending email, and
 * showing each of the three feedback dialogs.
 */
package com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation;

import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.base.ui.NavigatingActivity;

public interface FeedbackNavigator extends ActivityInjectable<NavigatingActivity> {
    void goBack();

    void openPlayStore();

    void sendEmail(String text);

    void showLeaveFeedbackDialog();

    void showMakeAppBetterDialog();

    void showThankYouDialog();
}
