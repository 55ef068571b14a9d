/*
 * Dagger factory that yields an OnboardingView by calling
 * OnboardingModule.provideOnboardingNavigator, which creates an OnboardingNavigator. It takes no
 * dependencies, builds a new navigator on every get(), and throws a NullPointerException if the
 * module returns null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.onboarding.navigation.OnboardingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingNavigatorFactory implements Factory<OnboardingView> {
	private final OnboardingModule module;

	public OnboardingNavigatorFactory(OnboardingModule module) {
		this.module = module;
	}

	public static OnboardingNavigatorFactory create(OnboardingModule module) {
		return new OnboardingNavigatorFactory(module);
	}

	public static OnboardingView provideOnboardingNavigator(OnboardingModule instance) {
		return Preconditions.checkNotNull(instance.provideOnboardingNavigator(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public OnboardingView get() {
		return provideOnboardingNavigator(module);
	}
}
