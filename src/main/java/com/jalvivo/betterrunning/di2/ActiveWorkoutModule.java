/*
 * Provider methods for the active-workout screen: a navigator, a presenter built around that
 * navigator, a phase mapper, and a state mapper built around the phase mapper. Each method creates
 * a new object on every call. The factories in this package call these methods and add a null
 * check on the result.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutNavigatorImpl;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutPresenter;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutPresenterImpl;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.WorkoutStateMapper;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.WorkoutStateMapperImpl;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPhaseMapper;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPhaseMapperImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveWorkoutModule {
    public final ActiveWorkoutPresenter provideActiveWorkoutPresenter(ActiveWorkoutNavigator navigator) {
        // Kotlin's check throws if navigator is null, before any presenter is built.
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        return new ActiveWorkoutPresenterImpl(navigator);
    }

    public final ActiveWorkoutNavigator provideActiveWorkoutNavigator() {
        return new ActiveWorkoutNavigatorImpl();
    }

    /**
     * The state mapper wraps the given phase mapper. PhaseProgressPresenterFactory pulls that
     * mapper from its provider before calling here, and a null argument throws at once.
     */
    public final WorkoutStateMapper providePhaseProgressPresenter(WorkoutPhaseMapper phaseProgressMapper) {
        Intrinsics.checkParameterIsNotNull(phaseProgressMapper, "phaseProgressMapper");
        return new WorkoutStateMapperImpl(phaseProgressMapper);
    }

    /**
     * A fresh WorkoutPhaseMapperImpl is created on each call.
     */
    public final WorkoutPhaseMapper providePhaseProgressMapper() {
        return new WorkoutPhaseMapperImpl();
    }
}
