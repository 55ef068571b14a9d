/*
 * Screen-level operations behind the onboarding presenter: one call per step or sale screen, the
 * exit to the main screen, and back handling, all against the injected OnboardingActivity.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.navigation;

import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity;

/**
 * Shows the onboarding screens in the activity it is given.
 */
public interface OnboardingView extends ActivityInjectable<OnboardingActivity> {
    void showGoals();

    void showPhysicalActivity();

    void showUserParams();

    void showDistanceGoal();

    void showSubscription();

    void showPushing();

    void showCongrats();

    void showMain();

    void goBack();
}
