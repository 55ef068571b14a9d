/*
 * Assigns a fragment's dependencies from outside it: each static method writes one value straight
 * into a field of the given BaseOnboardingFragment.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.base;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingViewModel;

public final class FragmentFieldInjector {

    public static void injectRepository(BaseOnboardingFragment instance, PreferenceStore preferences) {
        instance.preferences = preferences;
    }

    public static void injectViewModelFactory(BaseOnboardingFragment instance,
                                              javax.inject.Provider<OnboardingViewModel> viewModelProvider) {
        // The provider is stored, so no OnboardingViewModel is obtained at this point.
        instance.viewModelProvider = viewModelProvider;
    }
}
