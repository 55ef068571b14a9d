/*
 * Forwards coordinator commands to the attached MainView. When no view is attached, each command
 * does nothing, so commands issued before attach or while the view is null are dropped rather than
 * queued. attach replaces the view given to the constructor.
 */
package com.jalvivo.betterrunning.presentation.sections.main.navigation;

import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MainCoordinatorImpl implements MainCoordinator {
    private MainView view;

    public MainCoordinatorImpl(MainView mainView) {
        this.view = mainView;
    }

    public MainView getView() {
        return this.view;
    }

    @Override
    public void attach(MainView mainView) {
        this.view = mainView;
    }

    @Override
    public void goBack() {
        MainView view = getView();
        if (view != null) {
            view.goBack();
        }
    }

    @Override
    public void showExpiredScreen() {
        MainView view = getView();
        if (view != null) {
            view.showExpiredScreen();
        }
    }

    @Override
    public void startFeedbackFlow() {
        MainView view = getView();
        if (view != null) {
            view.showFeedbackDialog();
        }
    }

    /**
     * Matches by type: FirstScreen shows home, SecondScreen shows discover and ThirdScreen shows
     * profile. Any other MainScreen subtype shows nothing.
     */
    @Override
    public void showScreen(MainScreen currentScreen) {
        Intrinsics.checkParameterIsNotNull(currentScreen, "currentScreen");
        MainView view = getView();
        if (view != null) {
            if (currentScreen instanceof MainScreen.FirstScreen) {
                view.showHome();
            } else if (currentScreen instanceof MainScreen.SecondScreen) {
                view.showDiscover();
            } else if (currentScreen instanceof MainScreen.ThirdScreen) {
                view.showProfile();
            }
        }
    }

    /**
     * Unlike showScreen, this matches the singleton instances by equality and falls back to home
     * for anything else, including FirstScreen.
     */
    @Override
    public void selectScreen(MainScreen predefinedMainScreen) {
        Intrinsics.checkParameterIsNotNull(predefinedMainScreen, "predefinedMainScreen");
        MainView view = getView();
        if (view != null) {
            if (Intrinsics.areEqual(predefinedMainScreen, MainScreen.SecondScreen.INSTANCE)) {
                view.showDiscover();
            } else if (Intrinsics.areEqual(predefinedMainScreen, MainScreen.ThirdScreen.INSTANCE)) {
                view.showProfile();
            } else {
                view.showHome();
            }
        }
    }
}
