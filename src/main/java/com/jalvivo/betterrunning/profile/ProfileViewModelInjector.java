/*
 * Sets dependencies directly on ProfileFragment fields, so those fields must be reachable from
 * this package; each method sets one field and none checks for null. The fragment receives a
 * Provider of ProfileViewModel instead of an instance, so the fragment decides when a ViewModel is
 * built.
 */
package com.jalvivo.betterrunning.profile;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalOptions;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityOptions;

public final class ProfileViewModelInjector {
    public static void injectIntensityScreen(ProfileFragment profileFragment, IntensityOptions intensityOptions) {
        profileFragment.factory = intensityOptions;
    }

    public static void injectGoalsScreen(ProfileFragment profileFragment, GoalOptions goalOptions) {
        profileFragment.goalsFactory = goalOptions;
    }

    public static void injectDataTracker(ProfileFragment profileFragment, PreferenceStore preferenceStore) {
        profileFragment.preference = preferenceStore;
    }

    public static void injectViewModelProvider(ProfileFragment profileFragment, javax.inject.Provider<ProfileViewModel> viewModelProvider) {
        profileFragment.viewModelProvider = viewModelProvider;
    }
}
