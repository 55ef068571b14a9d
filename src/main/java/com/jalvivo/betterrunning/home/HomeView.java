/*
 * Routing contract between HomeViewModel and the screen: it attaches a MainView and chooses which
 * screen to show for a session or a workout card.
 */
package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;

public interface HomeView extends ViewAttacher<MainView> {
    void showSessionState(TrainingSessionInfo trainingSessionInfo, boolean isPremium, boolean shouldShowSoundReminder);

    void showWorkoutInfo(TrainingSessionInfo trainingSessionInfo, boolean isPremium);
}
