/*
 * Dagger factory that returns the onboarding ParamsMapper from
 * OnboardingModule.provideOnboardingParamsMapper, which constructs a DefaultParamsMapper. With no
 * dependencies, each get() makes a new mapper, and checkNotNull turns a null from the module into
 * a NullPointerException.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.onboarding.model.ParamsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingParamsMapperFactory implements Factory<ParamsMapper> {
	private final OnboardingModule module;

	public OnboardingParamsMapperFactory(OnboardingModule module) {
		this.module = module;
	}

	public static OnboardingParamsMapperFactory create(OnboardingModule module) {
		return new OnboardingParamsMapperFactory(module);
	}

	public static ParamsMapper provideOnboardingParamsMapper(OnboardingModule instance) {
		return Preconditions.checkNotNull(instance.provideOnboardingParamsMapper(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ParamsMapper get() {
		return provideOnboardingParamsMapper(module);
	}
}
