/*
 * Dagger factory for the active workout view model. get pulls a store, a mapper and a presenter
 * from their providers and builds a new view model on each call. Whether two view models share a
 * store therefore depends only on how those providers are scoped. create and newInstance are
 * static entry points, the latter for callers that already hold the dependencies.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.workout.active.store.RunningStore;

import javax.inject.Provider;

/**
 * Builds the view model from three providers, fetching each dependency again on every get call.
 */
public final class ActiveWorkoutViewModel_Factory implements dagger.internal.Factory<ActiveWorkoutViewModel> {
    /**
     * Each provider is kept rather than its value, so nothing is fetched until get runs.
     */
    private final Provider<RunningStore> storeProvider;
    private final Provider<WorkoutStateMapper> mapperProvider;
    private final Provider<ActiveWorkoutPresenter> coordinatorProvider;

    public ActiveWorkoutViewModel_Factory(Provider<RunningStore> storeProvider, Provider<WorkoutStateMapper> mapperProvider, Provider<ActiveWorkoutPresenter> coordinatorProvider) {
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static ActiveWorkoutViewModel_Factory create(Provider<RunningStore> storeProvider, Provider<WorkoutStateMapper> mapperProvider, Provider<ActiveWorkoutPresenter> coordinatorProvider) {
        return new ActiveWorkoutViewModel_Factory(storeProvider, mapperProvider, coordinatorProvider);
    }

    public static ActiveWorkoutViewModel newInstance(RunningStore store, WorkoutStateMapper mapper, ActiveWorkoutPresenter coordinator) {
        return new ActiveWorkoutViewModel(store, mapper, coordinator);
    }

    @Override
    public ActiveWorkoutViewModel get() {
        // The providers are asked in constructor order (store, mapper, presenter), once each per
        // view model built.
        return newInstance(this.storeProvider.get(), this.mapperProvider.get(), this.coordinatorProvider.get());
    }
}
