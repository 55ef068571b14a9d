/*
 * Factory that builds a WorkoutStateMapper through ActiveWorkoutModule. On each get() it pulls,
 * from an injected provider, the WorkoutPhaseMapper that the state mapper wraps.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.WorkoutStateMapper;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPhaseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhaseProgressPresenterFactory implements Factory<WorkoutStateMapper> {
    private final ActiveWorkoutModule module;
    private final Provider<WorkoutPhaseMapper> mapperProvider;

    public PhaseProgressPresenterFactory(ActiveWorkoutModule module, Provider<WorkoutPhaseMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static PhaseProgressPresenterFactory create(ActiveWorkoutModule module, Provider<WorkoutPhaseMapper> mapperProvider) {
        return new PhaseProgressPresenterFactory(module, mapperProvider);
    }

    /**
     * A null phase mapper is rejected inside the module; a null state mapper returned by the
     * module throws NullPointerException here.
     */
    public static WorkoutStateMapper providePhaseProgressPresenter(ActiveWorkoutModule module,
            WorkoutPhaseMapper phaseProgressMapper) {
        WorkoutStateMapper stateMapper = module.providePhaseProgressPresenter(phaseProgressMapper);
        Preconditions.checkNotNull(stateMapper, "Cannot return null from a non-@Nullable @Provides method");
        return stateMapper;
    }

    @Override
    public WorkoutStateMapper get() {
        // The module builds a new state mapper on every call. Whether the inner phase mapper is
        // shared between calls depends on the provider.
        return providePhaseProgressPresenter(module, mapperProvider.get());
    }
}
