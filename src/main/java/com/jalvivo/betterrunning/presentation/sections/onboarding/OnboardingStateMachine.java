package com.jalvivo.betterrunning.presentation.sections.onboarding;

/**
 * Source of onboarding state; actions go in through dispatch and new states come out as a stream.
 */
public interface OnboardingStateMachine {
    void dispatch(OnboardingAction action);

    k.b.h_2<OnboardingState> getState();
}
