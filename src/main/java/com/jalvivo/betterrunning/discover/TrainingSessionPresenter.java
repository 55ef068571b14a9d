/*
 * Routes a session request to the attached MainView: the subscription screen when a subscription
 * is required, otherwise the workout info screen.
 */
package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionPresenter implements TrainingSessionView {

    /**
     * Replaced by attach and may be null; while it is null, showSession does nothing.
     */
    private MainView view;

    public TrainingSessionPresenter(MainView view) {
        this.view = view;
    }

    public MainView getView() {
        return this.view;
    }

    @Override
    public void attach(MainView view) {
        this.view = view;
    }

    @Override
    public void showSession(TrainingSessionInfo trainingSessionInfo, boolean requiresSubscription) {
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");

        // When a subscription is required the session info is not passed on; ProgramsViewModel
        // keeps the locked workout for later.
        if (requiresSubscription) {
            MainView view = getView();
            if (view != null) {
                view.showSubscription();
            }
        } else {
            MainView view = getView();
            if (view != null) {
                view.showWorkoutInfo(trainingSessionInfo);
            }
        }
    }
}
