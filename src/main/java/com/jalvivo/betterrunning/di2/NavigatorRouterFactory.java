/*
 * Dagger factory for the FeedbackCoordinator. get() resolves a FeedbackNavigator from its provider
 * and passes it to MainModule.provideNavigatorRouter, which builds a FeedbackCoordinatorImpl
 * around it.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigatorRouterFactory implements Factory<FeedbackCoordinator> {
	private final MainModule module;

	private final Provider<FeedbackNavigator> navigatorProvider;

	public NavigatorRouterFactory(MainModule module, Provider<FeedbackNavigator> navigatorProvider) {
		this.module = module;
		this.navigatorProvider = navigatorProvider;
	}

	public static NavigatorRouterFactory create(MainModule module,
			Provider<FeedbackNavigator> navigatorProvider) {
		return new NavigatorRouterFactory(module, navigatorProvider);
	}

	public static FeedbackCoordinator provideNavigatorRouter(MainModule instance,
			FeedbackNavigator navigator) {
		// A null from the module raises a NullPointerException with this message instead of
		// reaching the injection site.
		return Preconditions.checkNotNull(instance.provideNavigatorRouter(navigator), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public FeedbackCoordinator get() {
		// The navigator provider is queried on every call, so each coordinator gets whatever
		// instance that provider returns at that time.
		return provideNavigatorRouter(module, navigatorProvider.get());
	}
}
