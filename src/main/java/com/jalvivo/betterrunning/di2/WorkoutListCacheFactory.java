package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.core.base.mapping.MessageMapper;
import com.jalvivo.betterrunning.core.feature.main.error.ErrorMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces MessageMapper<ErrorMessage> via provideErrorMessageMapper; the class name does not
 * describe this type.
 */
public final class WorkoutListCacheFactory implements Factory<MessageMapper<ErrorMessage>> {
    private final MainModule module;

    public WorkoutListCacheFactory(MainModule module) {
        this.module = module;
    }

    public static WorkoutListCacheFactory create(MainModule module) {
        return new WorkoutListCacheFactory(module);
    }

    public static MessageMapper<ErrorMessage> provideWorkoutListCache(MainModule instance) {
        // A null mapper from the module fails immediately with NullPointerException.
        return Preconditions.checkNotNull(instance.provideErrorMessageMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageMapper<ErrorMessage> get() {
        return provideWorkoutListCache(module);
    }
}
