package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.domain.clock.Clock;

/**
 * Builds a new ViewModel on each get, resolving all three dependencies at that moment.
 */
public final class OnboardingViewModel_Factory implements h.a.b<OnboardingViewModel> {
    private final l.a.a<PreferenceStore> preferencesProvider;
    private final l.a.a<OnboardingStateMachine> stateMachineProvider;
    private final l.a.a<Clock> timeProviderProvider;

    public OnboardingViewModel_Factory(l.a.a<OnboardingStateMachine> stateMachineProvider, l.a.a<Clock> timeProviderProvider, l.a.a<PreferenceStore> preferencesProvider) {
        super();
        this.stateMachineProvider = stateMachineProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static OnboardingViewModel_Factory create(l.a.a<OnboardingStateMachine> stateMachineProvider, l.a.a<Clock> timeProviderProvider, l.a.a<PreferenceStore> preferencesProvider) {
        return new OnboardingViewModel_Factory(stateMachineProvider, timeProviderProvider, preferencesProvider);
    }

    public static OnboardingViewModel newInstance(OnboardingStateMachine stateMachine, Clock timeProvider, PreferenceStore preferences) {
        return new OnboardingViewModel(stateMachine, timeProvider, preferences);
    }

    @Override
    public OnboardingViewModel get() {
        // Argument order must match the ViewModel constructor: state machine, clock, preferences.
        return OnboardingViewModel_Factory.newInstance(this.stateMachineProvider.get(), this.timeProviderProvider.get(), this.preferencesProvider.get());
    }
}
