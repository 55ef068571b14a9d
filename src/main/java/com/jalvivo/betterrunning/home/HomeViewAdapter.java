/*
 * Implements HomeView by forwarding to an attached MainView, choosing the paywall, sound reminder,
 * countdown or workout info screen from the given flags. Every call is a no-op while the view is
 * null.
 */
package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewAdapter implements HomeView {
    /**
     * May be null: the constructor accepts any value and attach() can replace it later.
     */
    private MainView view;

    public HomeViewAdapter(MainView mainView) {
        this.view = mainView;
    }

    @Override
    public void showSessionState(TrainingSessionInfo trainingSessionInfo, boolean isPremium, boolean shouldShowSoundReminder) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        // isPremium wins over the reminder flag: with isPremium true the subscription screen is
        // shown even if shouldShowSoundReminder is also true.
        if (isPremium) {
            MainView mainView = getView();
            if (mainView != null) {
                mainView.showSubscription();
            }
        } else {
            MainView mainView = getView();
            // Example: isPremium false and shouldShowSoundReminder true shows the reminder; both
            // false starts the countdown.
            if (shouldShowSoundReminder) {
                if (mainView != null) {
                    mainView.showSoundReminder(trainingSessionInfo);
                }
            } else if (mainView != null) {
                mainView.showCountdown(trainingSessionInfo);
            }
        }
    }

    public MainView getView() {
        return this.view;
    }

    @Override
    public void attach(MainView mainView) {
        this.view = mainView;
    }

    @Override
    public void showWorkoutInfo(TrainingSessionInfo trainingSessionInfo, boolean isPremium) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        // Same paywall rule as showSessionState; otherwise the workout info screen opens.
        if (isPremium) {
            MainView mainView = getView();
            if (mainView != null) {
                mainView.showSubscription();
            }
        } else {
            MainView mainView = getView();
            if (mainView != null) {
                mainView.showWorkoutInfo(trainingSessionInfo);
            }
        }
    }
}
