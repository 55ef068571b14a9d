/*
 * Tags each onboarding state with the kind of change that produced it.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

public enum OnboardingStatus {
    INITIAL,
    PROGRESS_UPDATED,
    PROGRESS_RESET,
    PARAMS_UPDATED,
    MEASUREMENT_SYSTEM_CHANGED,
    SUBSCRIPTION_PLAN_UPDATED
}
