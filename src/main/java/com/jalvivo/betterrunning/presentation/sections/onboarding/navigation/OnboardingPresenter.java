/*
 * Navigation contract the onboarding store calls: step changes by screen name, back, and the
 * transitions through the sale screens until onboarding ends.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.navigation;

import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;

/**
 * Navigation the onboarding store asks for; the screen names are the ones the fragments report.
 */
public interface OnboardingPresenter {
    void openScreen(OnboardingScreen screen);

    void onBackPressed();

    void finishOnboarding(boolean isSubscribed);

    void onSubscribed();

    void closeSubscriptionScreen();

    void closePushingScreen();

    void finishCongrats();
}
