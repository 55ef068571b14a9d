/*
 * Builds HomeViewModel objects for dependency injection. The factory keeps one Provider for each
 * of the nine constructor dependencies. Each get() call pulls one value from every provider and
 * passes them in order to provideHomePresenter, which calls the HomeViewModel constructor. The
 * constructor and the static create method only store the providers, so no dependency is resolved
 * until get() runs. Code that already holds the instances can call provideHomePresenter directly
 * and skip the providers.
 */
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

public final class HomePresenterFactory implements Factory<HomeViewModel> {

    /**
     * The nine providers are set once in the constructor and read only in get(). Each provider has
     * a distinct type argument, so passing them in the wrong order fails to compile instead of
     * mixing dependencies.
     */
    private final Provider<HomeAnalytics> analyticsProvider;
    private final Provider<GetUserIfAgreedUseCase> getUserUseCaseProvider;
    private final Provider<ProgramOverviewUseCase> getWorkoutForTodayUseCaseProvider;
    private final Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider;
    private final Provider<WorkoutReminderCheck> checkIfShouldShowSoundReminderUseCaseProvider;
    private final Provider<HomeView> coordinatorProvider;
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<InitialStateHolder<HomeState>> initialStateHolderProvider;
    private final Provider<HomeReducer> reducerProvider;

    /**
     * Only assigns the providers and calls none of them, so creating a factory does not
     * instantiate any dependency.
     */
    public HomePresenterFactory(final Provider<HomeAnalytics> analyticsProvider, final Provider<GetUserIfAgreedUseCase> getUserUseCaseProvider, final Provider<ProgramOverviewUseCase> getWorkoutForTodayUseCaseProvider,
                                final Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider, final Provider<WorkoutReminderCheck> checkIfShouldShowSoundReminderUseCaseProvider, final Provider<HomeView> coordinatorProvider,
                                final Provider<PreferenceStore> preferencesProvider, final Provider<InitialStateHolder<HomeState>> initialStateHolderProvider, final Provider<HomeReducer> reducerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.getWorkoutForTodayUseCaseProvider = getWorkoutForTodayUseCaseProvider;
        this.observeSubscriptionStateUseCaseProvider = observeSubscriptionStateUseCaseProvider;
        this.checkIfShouldShowSoundReminderUseCaseProvider = checkIfShouldShowSoundReminderUseCaseProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.preferencesProvider = preferencesProvider;
        this.initialStateHolderProvider = initialStateHolderProvider;
        this.reducerProvider = reducerProvider;
    }

    /**
     * Static equivalent of the constructor. Each call returns a separate factory that holds the
     * same provider objects it was given.
     */
    public static HomePresenterFactory create(final Provider<HomeAnalytics> analyticsProvider, final Provider<GetUserIfAgreedUseCase> getUserUseCaseProvider, final Provider<ProgramOverviewUseCase> getWorkoutForTodayUseCaseProvider,
                                              final Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider, final Provider<WorkoutReminderCheck> checkIfShouldShowSoundReminderUseCaseProvider, final Provider<HomeView> coordinatorProvider,
                                              final Provider<PreferenceStore> preferencesProvider, final Provider<InitialStateHolder<HomeState>> initialStateHolderProvider, final Provider<HomeReducer> reducerProvider) {
        return new HomePresenterFactory(analyticsProvider, getUserUseCaseProvider, getWorkoutForTodayUseCaseProvider, observeSubscriptionStateUseCaseProvider, checkIfShouldShowSoundReminderUseCaseProvider, coordinatorProvider, preferencesProvider, initialStateHolderProvider, reducerProvider);
    }

    /**
     * Constructor argument order here must match HomeViewModel exactly.
     */
    public static HomeViewModel provideHomePresenter(final HomeAnalytics analytics, final GetUserIfAgreedUseCase getUserUseCase,
                                                     final ProgramOverviewUseCase getWorkoutForTodayUseCase, final DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase, final WorkoutReminderCheck checkIfShouldShowSoundReminderUseCase,
                                                     final HomeView coordinator, final PreferenceStore preferences, final InitialStateHolder<HomeState> initialStateHolder, final HomeReducer reducer) {
        return new HomeViewModel(analytics, getUserUseCase, getWorkoutForTodayUseCase,
                observeSubscriptionStateUseCase, checkIfShouldShowSoundReminderUseCase, coordinator, preferences, initialStateHolder, reducer);
    }

    @Override
    public HomeViewModel get() {
        // Every call asks each provider for a value exactly once, in the same order as the
        // HomeViewModel parameters, and builds a new HomeViewModel. Whether the dependencies it
        // receives are new or shared depends on what each provider returns.
        return provideHomePresenter(analyticsProvider.get(), getUserUseCaseProvider.get(), getWorkoutForTodayUseCaseProvider.get(),
                observeSubscriptionStateUseCaseProvider.get(), checkIfShouldShowSoundReminderUseCaseProvider.get(), coordinatorProvider.get(), preferencesProvider.get(), initialStateHolderProvider.get(), reducerProvider.get());
    }
}
