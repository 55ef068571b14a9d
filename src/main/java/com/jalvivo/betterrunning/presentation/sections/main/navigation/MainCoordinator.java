/*
 * Navigation commands the view model issues; an implementation is bound to a MainView through
 * attach and forwards each command to it.
 */
package com.jalvivo.betterrunning.presentation.sections.main.navigation;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainScreen;

public interface MainCoordinator extends ViewAttacher<MainView> {
    void goBack();

    void showExpiredScreen();

    void startFeedbackFlow();

    void showScreen(MainScreen mainScreen);

    void selectScreen(MainScreen predefinedScreen);
}
