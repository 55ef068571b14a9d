/*
 * Sets the onboarding activity's dependencies by writing straight into its package-visible fields,
 * with one static method per field.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingView;

import javax.inject.Provider;

/**
 * Assigns injected dependencies to {@link OnboardingActivity}.
 */
public final class OnboardingActivityInjector {
    /**
     * Stores the Provider itself rather than a built OnboardingViewModel; no instance is created
     * here.
     */
    public static void injectViewModelFactory(final OnboardingActivity onboardingActivity, final Provider<OnboardingViewModel> viewModel) {
        onboardingActivity.viewModelProvider = viewModel;
    }

    /**
     * The OnboardingView argument is stored in the field named navigator.
     */
    public static void injectPresenter(final OnboardingActivity onboardingActivity, final OnboardingView presenter) {
        onboardingActivity.navigator = presenter;
    }
}
