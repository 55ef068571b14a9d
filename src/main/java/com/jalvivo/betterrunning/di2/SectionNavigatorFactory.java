/*
 * Dagger factory that supplies a FeedbackNavigator by calling MainModule.provideNavigatorTarget,
 * which creates a FeedbackNavigatorImpl. The static method is named provideSectionNavigator but
 * only forwards to that module method.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionNavigatorFactory implements Factory<FeedbackNavigator> {
	private final MainModule module;

	public SectionNavigatorFactory(MainModule module) {
		this.module = module;
	}

	public static SectionNavigatorFactory create(MainModule module) {
		return new SectionNavigatorFactory(module);
	}

	public static FeedbackNavigator provideSectionNavigator(MainModule instance) {
		// checkNotNull rejects a null module result by throwing a NullPointerException with this
		// message.
		return Preconditions.checkNotNull(instance.provideNavigatorTarget(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public FeedbackNavigator get() {
		return provideSectionNavigator(module);
	}
}
