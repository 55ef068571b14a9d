/*
 * Backs the pushing offer screen with a single action on the onboarding state machine passed to
 * the constructor. It keeps no state of its own. What happens after the offer closes depends on
 * how the store handles the dispatched action.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription.pushing;

import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingAction;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingStateMachine;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the pushing offer; it shares the onboarding state machine.
 */
public final class PushingViewModel extends ViewModel {
    private final OnboardingStateMachine stateMachine;

    public PushingViewModel(OnboardingStateMachine stateMachine) {
        Intrinsics.checkParameterIsNotNull(stateMachine, "stateMachine");
        this.stateMachine = stateMachine;
    }

    // Closing the offer; the store tracks it and goes on to the main screen.
    public final void onPushingDone() {
        stateMachine.dispatch(OnboardingAction.SubscriptionShownAction.INSTANCE);
    }
}
