/*
 * Holds the bindings for the main app screens: each method constructs one presenter, coordinator,
 * navigator, reducer or mapper, often wiring in a collaborator that arrives as a parameter.
 * Several methods come in pairs, where one creates a navigator target and another wraps that
 * target in a coordinator, so the component must resolve the target first and pass it in. The
 * module keeps no state. Every call returns a new object except provideMainState, which hands back
 * the shared MainReducer.INSTANCE.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.ui.base.state.InitialStateHolder;
import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.home.HomeView;
import com.jalvivo.betterrunning.home.HomeViewAdapter;
import com.jalvivo.betterrunning.home.state.HomeReducer;
import com.jalvivo.betterrunning.home.state.HomeState;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinatorImpl;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackNavigator;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackNavigatorImpl;
import com.jalvivo.betterrunning.discover.TrainingSessionPresenter;
import com.jalvivo.betterrunning.discover.TrainingSessionView;
import com.jalvivo.betterrunning.profileedit.mapping.DefaultUserMapper;
import com.jalvivo.betterrunning.profileedit.mapping.UserMapper;
import com.jalvivo.betterrunning.presentation.base.error.DefaultErrorTypeMapper;
import com.jalvivo.betterrunning.presentation.base.error.ErrorTypeMapper;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainCoordinator;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainCoordinatorImpl;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainNavigator;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainReducer;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigator;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsNavigatorImpl;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsPresenter;
import com.jalvivo.betterrunning.presentation.sections.settings.SettingsPresenterImpl;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashCoordinator;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashCoordinatorImpl;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashNavigator;
import com.jalvivo.betterrunning.presentation.sections.splash.SplashNavigatorImpl;
import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoPresenter;
import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoRouter;
import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoView;

public final class MainModule {
    /**
     * Wraps a MainView in a TrainingSessionPresenter; MainView, produced by
     * provideMainNavigatorTarget, is also taken by provideCoachRouter and provideMainNavigator.
     */
    public final TrainingSessionView provideMainRouter(MainView mainNavigator) {
        return new TrainingSessionPresenter(mainNavigator);
    }

    public final ErrorTypeMapper provideErrorTypeMapper() {
        return new DefaultErrorTypeMapper();
    }


    /**
     * Takes the FeedbackNavigator type that provideNavigatorTarget produces, so that binding has
     * to be resolvable before this one is built.
     */
    public final FeedbackCoordinator provideNavigatorRouter(FeedbackNavigator navigator) {
        return new FeedbackCoordinatorImpl(navigator);
    }

    public final FeedbackNavigator provideNavigatorTarget() {
        return new FeedbackNavigatorImpl();
    }

    public final HomeView provideCoachRouter(MainView mainNavigator) {
        return new HomeViewAdapter(mainNavigator);
    }

    /**
     * Builds the HomeReducer, giving it the ErrorTypeMapper type that provideErrorTypeMapper
     * supplies.
     */
    public final HomeReducer provideErrorMapper(ErrorTypeMapper errorTypeMapper) {
        return new HomeReducer(errorTypeMapper);
    }

    /**
     * Each call creates a holder seeded with a HomeState from its no-argument constructor, so
     * separate injections do not share an initial state object.
     */
    public final InitialStateHolder<HomeState> provideErrorMessageMapper() {
        return new InitialStateHolder<>(new HomeState());
    }

    public final MainCoordinator provideMainNavigator(MainView navigator) {
        return new MainCoordinatorImpl(navigator);
    }

    public final MainView provideMainNavigatorTarget() {
        return new MainNavigator();
    }

    /**
     * Takes no input and returns a new DefaultUserMapper on every call.
     */
    public final UserMapper provideExerciseMapper() {
        return new DefaultUserMapper();
    }

    public final SettingsPresenter provideSettingsNavigator(SettingsNavigator navigator) {
        return new SettingsPresenterImpl(navigator);
    }

    /**
     * The PoliciesLinks parameter comes from outside this module and is handed to the navigator,
     * which provideSettingsNavigator then wraps in a SettingsPresenterImpl.
     */
    public final SettingsNavigator provideSettingsRouter(PoliciesLinks policiesLinksContainer) {
        return new SettingsNavigatorImpl(policiesLinksContainer);
    }

    public final SplashCoordinator provideSplashNavigator(SplashNavigator navigator) {
        return new SplashCoordinatorImpl(navigator);
    }

    /**
     * Supplies the navigator that provideSplashNavigator wraps in a SplashCoordinatorImpl.
     */
    public final SplashNavigator provideSplashNavigatorTarget() {
        return new SplashNavigatorImpl();
    }

    /**
     * Returns the singleton MainReducer.INSTANCE rather than a new object, so every injection of
     * MainReducer shares one instance.
     */
    public final MainReducer provideMainState() {
        return MainReducer.INSTANCE;
    }

    public final WorkoutInfoView provideWorkoutInfoPresenter() {
        return new WorkoutInfoPresenter(null);
    }

    public final WorkoutInfoNavigator provideWorkoutInfoNavigator() {
        return new WorkoutInfoRouter();
    }
}
