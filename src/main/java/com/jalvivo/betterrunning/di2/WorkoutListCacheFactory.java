package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.home.state.HomeState;
import com.jalvivo.betterrunning.ui.base.state.InitialStateHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces InitialStateHolder<HomeState> via provideErrorMessageMapper; the class name does not
 * describe this type.
 */
public final class WorkoutListCacheFactory implements Factory<InitialStateHolder<HomeState>> {
    private final MainModule module;

    public WorkoutListCacheFactory(MainModule module) {
        this.module = module;
    }

    public static WorkoutListCacheFactory create(MainModule module) {
        return new WorkoutListCacheFactory(module);
    }

    public static InitialStateHolder<HomeState> provideWorkoutListCache(MainModule instance) {
        // A null holder from the module fails immediately with NullPointerException.
        return Preconditions.checkNotNull(instance.provideErrorMessageMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InitialStateHolder<HomeState> get() {
        return provideWorkoutListCache(module);
    }
}
