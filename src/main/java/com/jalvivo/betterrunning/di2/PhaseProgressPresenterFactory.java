package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.WorkoutStateMapper;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPhaseMapper;

import h.a.b;
import h.a.d;
import l.a.a;

/**
 * Provider for the workout state mapper; the phase mapper is drawn again on each get.
 */
public final class PhaseProgressPresenterFactory implements b<WorkoutStateMapper> {
    private final ActiveWorkoutModule module;
    private final a<WorkoutPhaseMapper> mapperProvider;

    public PhaseProgressPresenterFactory(ActiveWorkoutModule module, a<WorkoutPhaseMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static PhaseProgressPresenterFactory create(ActiveWorkoutModule module, a<WorkoutPhaseMapper> mapperProvider) {
        return new PhaseProgressPresenterFactory(module, mapperProvider);
    }

    public static WorkoutStateMapper providePhaseProgressPresenter(ActiveWorkoutModule module,
            WorkoutPhaseMapper phaseProgressMapper) {
        WorkoutStateMapper stateMapper = module.providePhaseProgressPresenter(phaseProgressMapper);
        d.c(stateMapper, "Cannot return null from a non-@Nullable @Provides method");
        return stateMapper;
    }

    @Override
    public WorkoutStateMapper get() {
        return providePhaseProgressPresenter(module, mapperProvider.get());
    }
}
