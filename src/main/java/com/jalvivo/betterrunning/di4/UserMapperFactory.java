/*
 * Supplies UserMapper instances through dagger's Factory interface by calling
 * DataModule.provideUserMapper. Every get() yields a new UserMapperImpl, since nothing is cached
 * here or in the module.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.domain.mapper.UserMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMapperFactory implements Factory<UserMapper> {
    private final DataModule module;

    public UserMapperFactory(DataModule module) {
        this.module = module;
    }

    public static UserMapperFactory create(DataModule module) {
        return new UserMapperFactory(module);
    }

    public static UserMapper provideUserMapper(DataModule instance) {
        UserMapper result = instance.provideUserMapper();
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public UserMapper get() {
        return provideUserMapper(this.module);
    }
}
