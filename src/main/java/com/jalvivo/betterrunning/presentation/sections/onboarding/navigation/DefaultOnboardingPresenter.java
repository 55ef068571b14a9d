/*
 * Turns the onboarding store's navigation requests into calls on the OnboardingView, which swaps
 * the screens. openScreen picks the step by comparing the reported screen with each singleton. The
 * other methods lay out the sale path after the steps: either straight to the main screen, or to
 * the subscription screen. From there a purchase leads to congrats and closing leads to the
 * pushing offer, and both end at the main screen. Back is passed through unchanged, so the view
 * decides by the screen it currently shows.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.navigation;

import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the store's navigation requests to screens. Each screen name is the one the previous
 * fragment reports, so openScreen(Start) shows the goals, openScreen(PhysicalActivity) the level,
 * and so on.
 */
public final class DefaultOnboardingPresenter implements OnboardingPresenter {
    private final OnboardingView view;

    public DefaultOnboardingPresenter(OnboardingView view) {
        // A null view is rejected here with an exception, so the field is never null afterwards.
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public void openScreen(OnboardingScreen screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        // Finished and the three sale screens match none of these branches, so passing them here
        // causes no navigation.
        if (Intrinsics.areEqual(screen, OnboardingScreen.Start.INSTANCE)) {
            view.showGoals();
        } else if (Intrinsics.areEqual(screen, OnboardingScreen.PhysicalActivity.INSTANCE)) {
            view.showPhysicalActivity();
        } else if (Intrinsics.areEqual(screen, OnboardingScreen.UserParams.INSTANCE)) {
            view.showUserParams();
        } else if (Intrinsics.areEqual(screen, OnboardingScreen.DistanceGoal.INSTANCE)) {
            view.showDistanceGoal();
        }
    }

    @Override
    public void onBackPressed() {
        view.goBack();
    }

    // isSubscribed is true when a subscription was already found, which skips the sale screen.
    @Override
    public void finishOnboarding(boolean isSubscribed) {
        if (isSubscribed) {
            view.showMain();
        } else {
            view.showSubscription();
        }
    }

    @Override
    public void onSubscribed() {
        view.showCongrats();
    }

    @Override
    public void closeSubscriptionScreen() {
        view.showPushing();
    }

    @Override
    public void closePushingScreen() {
        view.showMain();
    }

    @Override
    public void finishCongrats() {
        view.showMain();
    }
}
