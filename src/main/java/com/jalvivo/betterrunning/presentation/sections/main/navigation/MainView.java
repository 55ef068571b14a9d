/*
 * Screen operations that MainNavigator performs on MainActivity: tab fragments, the feedback
 * dialog, going back, and activity launches for workouts and subscriptions. inject, inherited from
 * ActivityInjectable, supplies the activity they act on.
 */
package com.jalvivo.betterrunning.presentation.sections.main.navigation;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;

public interface MainView extends ActivityInjectable<MainActivity> {
    void goBack();

    void showCountdown(TrainingSessionInfo trainingSessionInfo);

    void showDiscover();

    void showExpiredScreen();

    void showFeedbackDialog();

    void showHome();

    void showProfile();

    void showSoundReminder(TrainingSessionInfo trainingSessionInfo);

    void showSubscription();

    void showWorkoutInfo(TrainingSessionInfo trainingSessionInfo);
}
