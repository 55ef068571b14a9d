/*
 * Factory that builds an ActiveWorkoutPresenter through ActiveWorkoutModule, taking the navigator
 * it needs from an injected provider. The navigator is fetched when get() is called, not at
 * construction, so the provider's own scoping decides whether presenters share one navigator.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveWorkoutPresenterFactory implements Factory<ActiveWorkoutPresenter> {
    private final ActiveWorkoutModule module;
    private final Provider<ActiveWorkoutNavigator> navigatorProvider;

    public ActiveWorkoutPresenterFactory(ActiveWorkoutModule module, Provider<ActiveWorkoutNavigator> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static ActiveWorkoutPresenterFactory create(ActiveWorkoutModule module, Provider<ActiveWorkoutNavigator> navigatorProvider) {
        return new ActiveWorkoutPresenterFactory(module, navigatorProvider);
    }

    /**
     * A null navigator is already rejected inside the module; a null presenter returned by the
     * module throws NullPointerException here.
     */
    public static ActiveWorkoutPresenter provideActiveWorkoutPresenter(ActiveWorkoutModule module,
            ActiveWorkoutNavigator navigator) {
        ActiveWorkoutPresenter presenter = module.provideActiveWorkoutPresenter(navigator);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public ActiveWorkoutPresenter get() {
        // The navigator is resolved first and then passed to the module, so a failing provider
        // stops the build before any presenter exists.
        return provideActiveWorkoutPresenter(module, navigatorProvider.get());
    }
}
