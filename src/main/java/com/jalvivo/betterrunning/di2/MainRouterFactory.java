/*
 * Dagger factory that produces the TrainingSessionView. get() fetches a MainView from the injected
 * provider and passes it to MainModule.provideMainRouter, which wraps it in a
 * TrainingSessionPresenter. The static provideMainRouter does the same from already-resolved
 * arguments, and checkNotNull turns a null module result into a NullPointerException. A new
 * presenter is built on each get().
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.discover.TrainingSessionView;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainRouterFactory implements Factory<TrainingSessionView> {
	private final MainModule module;

	private final Provider<MainView> mainNavigatorProvider;

	public MainRouterFactory(MainModule module, Provider<MainView> mainNavigatorProvider) {
		this.module = module;
		this.mainNavigatorProvider = mainNavigatorProvider;
	}

	public static MainRouterFactory create(MainModule module,
			Provider<MainView> mainNavigatorProvider) {
		return new MainRouterFactory(module, mainNavigatorProvider);
	}

	public static TrainingSessionView provideMainRouter(MainModule instance,
			MainView mainNavigator) {
		return Preconditions.checkNotNull(instance.provideMainRouter(mainNavigator), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TrainingSessionView get() {
		return provideMainRouter(module, mainNavigatorProvider.get());
	}
}
