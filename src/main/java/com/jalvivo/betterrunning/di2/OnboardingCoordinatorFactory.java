/*
 * Dagger factory for the OnboardingPresenter. get() pulls an OnboardingView from the injected
 * provider and passes it to OnboardingModule.provideOnboardingCoordinator, which returns a
 * DefaultOnboardingPresenter built on that view. The static method lets component code call the
 * module directly with a view it already has. Both paths check the result for null, throwing a
 * NullPointerException with the shown message.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingPresenter;
import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingCoordinatorFactory implements Factory<OnboardingPresenter> {
	private final OnboardingModule module;

	private final Provider<OnboardingView> coordinatorNavigatorProvider;

	public OnboardingCoordinatorFactory(OnboardingModule module,
			Provider<OnboardingView> coordinatorNavigatorProvider) {
		this.module = module;
		this.coordinatorNavigatorProvider = coordinatorNavigatorProvider;
	}

	public static OnboardingCoordinatorFactory create(OnboardingModule module,
			Provider<OnboardingView> coordinatorNavigatorProvider) {
		return new OnboardingCoordinatorFactory(module, coordinatorNavigatorProvider);
	}

	public static OnboardingPresenter provideOnboardingCoordinator(OnboardingModule instance,
			OnboardingView coordinatorNavigator) {
		return Preconditions.checkNotNull(instance.provideOnboardingCoordinator(coordinatorNavigator), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public OnboardingPresenter get() {
		// Each call resolves the view and builds a new presenter, since nothing is stored between
		// calls.
		return provideOnboardingCoordinator(module, coordinatorNavigatorProvider.get());
	}
}
