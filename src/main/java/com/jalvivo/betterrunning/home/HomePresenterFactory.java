package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.domain.usecase2.GetUserIfAgreedUseCase;
import com.jalvivo.betterrunning.program.overview.ProgramOverviewUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutReminderCheck;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.ui.base.state.InitialStateHolder;
import com.jalvivo.betterrunning.home.state.HomeReducer;
import com.jalvivo.betterrunning.home.state.HomeState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one HomeViewModel per get() call; each dependency is pulled from its own provider at that
 * moment, so scoping is decided by the providers.
 */
public final class HomePresenterFactory implements Factory<HomeViewModel> {

    /**
     * Field names after the first do not match the types they hold; go by the type parameter, not
     * the name.
     */
    private final Provider<HomeAnalytics> homeRepository;
    private final Provider<GetUserIfAgreedUseCase> targetDistanceProvider;
    private final Provider<ProgramOverviewUseCase> textToSpeechProvider;
    private final Provider<DistinctSubscriptionStateUseCase> workoutProvider;
    private final Provider<WorkoutReminderCheck> resultProvider;
    private final Provider<HomeView> stateProvider;
    private final Provider<PreferenceStore> analyticsProvider;
    private final Provider<InitialStateHolder<HomeState>> actionSourceProvider;
    private final Provider<HomeReducer> reducerProvider;

    public HomePresenterFactory(final Provider<HomeAnalytics> homeRepository, final Provider<GetUserIfAgreedUseCase> targetDistanceProvider, final Provider<ProgramOverviewUseCase> textToSpeechProvider,
                                final Provider<DistinctSubscriptionStateUseCase> workoutProvider, final Provider<WorkoutReminderCheck> resultProvider, final Provider<HomeView> stateProvider,
                                final Provider<PreferenceStore> analyticsProvider, final Provider<InitialStateHolder<HomeState>> actionSourceProvider, final Provider<HomeReducer> reducerProvider) {
        this.homeRepository = homeRepository;
        this.targetDistanceProvider = targetDistanceProvider;
        this.textToSpeechProvider = textToSpeechProvider;
        this.workoutProvider = workoutProvider;
        this.resultProvider = resultProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.actionSourceProvider = actionSourceProvider;
        this.reducerProvider = reducerProvider;
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get() is called.
     */
    public static HomePresenterFactory create(final Provider<HomeAnalytics> homeRepository, final Provider<GetUserIfAgreedUseCase> targetDistanceProvider, final Provider<ProgramOverviewUseCase> textToSpeechProvider,
                                              final Provider<DistinctSubscriptionStateUseCase> workoutProvider, final Provider<WorkoutReminderCheck> resultProvider, final Provider<HomeView> stateProvider,
                                              final Provider<PreferenceStore> analyticsProvider, final Provider<InitialStateHolder<HomeState>> actionSourceProvider, final Provider<HomeReducer> reducerProvider) {
        return new HomePresenterFactory(homeRepository, targetDistanceProvider, textToSpeechProvider, workoutProvider, resultProvider, stateProvider, analyticsProvider, actionSourceProvider, reducerProvider);
    }

    /**
     * Constructor argument order here must match HomeViewModel exactly, since several parameters
     * are positional and their names differ from their types.
     */
    public static HomeViewModel provideHomePresenter(final HomeAnalytics homeRepository, final GetUserIfAgreedUseCase targetDistance,
                                                     final ProgramOverviewUseCase textToSpeech, final DistinctSubscriptionStateUseCase workout, final WorkoutReminderCheck workoutResult,
                                                     final HomeView state, final PreferenceStore analytics, final InitialStateHolder<HomeState> actionSource, final HomeReducer reducer) {
        return new HomeViewModel(homeRepository, targetDistance, textToSpeech,
                workout, workoutResult, state, analytics, actionSource, reducer);
    }

    /**
     * Resolves all nine providers in declaration order and passes them straight through; a
     * provider that throws aborts creation.
     */
    @Override
    public HomeViewModel get() {
        return provideHomePresenter(homeRepository.get(), targetDistanceProvider.get(), textToSpeechProvider.get(),
                workoutProvider.get(), resultProvider.get(), stateProvider.get(), analyticsProvider.get(), actionSourceProvider.get(), reducerProvider.get());
    }
}
