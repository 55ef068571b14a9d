/*
 * Subclasses only name their screen through getScreenType. onViewCreated injects the fields and
 * then passes that screen to the view model.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.jalvivo.betterrunning.base.ui.BaseFragment;
import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingViewModel;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Base of the onboarding screens: injects the shared fields from the activity's onboarding
 * component, shares the activity's view model and reports the screen each time its view is made.
 */
public abstract class BaseOnboardingFragment extends BaseFragment {
    /**
     * Public fields, injected in onViewCreated; they are null before it runs.
     */
    public PreferenceStore preferences;
    public Provider<OnboardingViewModel> viewModelProvider;
    private OnboardingViewModel viewModel;

    public final PreferenceStore getPreferences() {
        return preferences;
    }

    // Scoped to the activity, so every onboarding screen drives the same view model.
    public final OnboardingViewModel getViewModel() {
        if (viewModel == null) {
            // This uses viewModelProvider, so the first call must come after injection; later
            // calls reuse the cached view model.
            viewModel = ViewModelProviders.of(requireActivity(), new ViewModelFactory<>(viewModelProvider)).get(OnboardingViewModel.class);
        }
        return viewModel;
    }

    /**
     * Each screen names itself here, and the result goes to onScreenChanged.
     */
    protected abstract OnboardingScreen getScreenType();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((OnboardingActivity) requireActivity()).getOnboardingComponent().inject(this);
        // Runs after the injection above. It fires on every view creation, so returning to a
        // screen from the back stack reports it again.
        getViewModel().onScreenChanged(getScreenType());
    }
}
