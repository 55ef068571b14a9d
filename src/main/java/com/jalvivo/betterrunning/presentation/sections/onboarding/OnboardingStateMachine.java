/*
 * Contract: actions go in through dispatch, and onboarding states come out as a Flowable.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

public interface OnboardingStateMachine {
    void dispatch(OnboardingAction action);

    io.reactivex.Flowable<OnboardingState> getState();
}
