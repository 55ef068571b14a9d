/*
 * Dagger factory that yields a WorkoutPhaseMapper from
 * ActiveWorkoutModule.providePhaseProgressMapper and takes no other dependencies. The static
 * helper is named provideSectionService but only forwards to that module method.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPhaseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionProviderFactory implements Factory<WorkoutPhaseMapper> {
	private final ActiveWorkoutModule module;

	public SectionProviderFactory(ActiveWorkoutModule module) {
		this.module = module;
	}

	public static SectionProviderFactory create(ActiveWorkoutModule module) {
		return new SectionProviderFactory(module);
	}

	public static WorkoutPhaseMapper provideSectionService(ActiveWorkoutModule instance) {
		// Throws a NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(instance.providePhaseProgressMapper(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public WorkoutPhaseMapper get() {
		return provideSectionService(module);
	}
}
