/*
 * Builds OnboardingViewModel instances for dependency injection from three providers: the state
 * machine, the clock and the preference store. Each get() call asks every provider for a value and
 * constructs a new view model, so each view model opens its own state subscription in its
 * constructor. The constructor and create take the providers in the order state machine, clock,
 * preferences, which differs from the field declaration order. newInstance builds a view model
 * directly from ready dependencies.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.domain.clock.Clock;

public final class OnboardingViewModel_Factory implements dagger.internal.Factory<OnboardingViewModel> {
    private final javax.inject.Provider<PreferenceStore> preferencesProvider;
    private final javax.inject.Provider<OnboardingStateMachine> stateMachineProvider;
    private final javax.inject.Provider<Clock> timeProviderProvider;

    public OnboardingViewModel_Factory(javax.inject.Provider<OnboardingStateMachine> stateMachineProvider, javax.inject.Provider<Clock> timeProviderProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
        super();
        this.stateMachineProvider = stateMachineProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static OnboardingViewModel_Factory create(javax.inject.Provider<OnboardingStateMachine> stateMachineProvider, javax.inject.Provider<Clock> timeProviderProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
        return new OnboardingViewModel_Factory(stateMachineProvider, timeProviderProvider, preferencesProvider);
    }

    public static OnboardingViewModel newInstance(OnboardingStateMachine stateMachine, Clock timeProvider, PreferenceStore preferences) {
        return new OnboardingViewModel(stateMachine, timeProvider, preferences);
    }

    @Override
    public OnboardingViewModel get() {
        return OnboardingViewModel_Factory.newInstance(this.stateMachineProvider.get(), this.timeProviderProvider.get(), this.preferencesProvider.get());
    }
}
