/*
 * Hosts the onboarding flow in one activity whose dependency component outlives configuration
 * changes. onCreate takes the component kept by onRetainCustomNonConfigurationInstance, or a new
 * one, injects the provider and navigator, binds the navigator to this instance and gets the view
 * model, then watches its state to show or hide the step progress. Back presses go to the view
 * model, and onDestroy unbinds the navigator.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.di.component.OnboardingComponent;
import com.jalvivo.betterrunning.presentation.custom.StepsProgressView;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingView;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.start.StartFragment;
import com.jalvivo.betterrunning.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Hosts the onboarding screens. It holds the one onboarding component of the flow, so all its
 * fragments share one state machine and one navigator, and it shows the step progress.
 */
public final class OnboardingActivity extends BaseActivity {
    /**
     * Filled by onboardingComponent.inject; ViewModelFactory uses it only when no view model is
     * kept for this activity.
     */
    public Provider<OnboardingViewModel> viewModelProvider;
    /**
     * Bound to the live activity in onCreate and unbound in onDestroy.
     */
    public OnboardingView navigator;
    private OnboardingComponent onboardingComponent;
    private OnboardingViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    /**
     * Null until onCreate has run.
     */
    public final OnboardingComponent getOnboardingComponent() {
        return onboardingComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Kept over a configuration change, so the kept view model's navigator is this activity's.
        onboardingComponent = (OnboardingComponent) getLastCustomNonConfigurationInstance();
        if (onboardingComponent == null) {
            onboardingComponent = appComponent().getOnboardingComponent();
        }
        onboardingComponent.inject(this);
        // After a rotation the kept navigator still points at the old activity, so it is rebound
        // here.
        navigator.inject(this);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory<>(viewModelProvider)).get(OnboardingViewModel.class);
        // After a recreation the fragment manager restores the screen that was showing, so the
        // start screen is placed only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.onboardingNavigationFragment, new StartFragment())
                    .commit();
        }
        final StepsProgressView progressView = findViewById(R.id.progressBar);
        viewModel.getState().observe(this, new Observer<OnboardingState>() {
            @Override
            public void onChanged(OnboardingState state) {
                // The start screen is step 0 and the sale screens have no step: both hide it.
                if (state.getStepsCount() == 0 || state.getCurrentScreen().getId() == null) {
                    progressView.setVisibility(View.INVISIBLE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setSteps(state.getStepsCount(), 4);
                }
            }
        });
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Read back by the next instance in onCreate.
        return onboardingComponent;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether back moves a screen or leaves is up to the
        // view model.
        viewModel.onBack();
    }

    @Override
    protected void onDestroy() {
        // Unbound before the activity goes, so the kept navigator holds no destroyed activity
        // across a rotation.
        navigator.inject(null);
        super.onDestroy();
    }
}
