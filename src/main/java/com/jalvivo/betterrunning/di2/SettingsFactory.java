/*
 * Supplies a UserMapper by calling MainModule.provideExerciseMapper through the static
 * provideSettings on every get(); a null from the module becomes a NullPointerException with the
 * fixed message, so get() never returns null.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.profileedit.mapping.UserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<UserMapper> {
    private final MainModule module;

    public SettingsFactory(MainModule module) {
        this.module = module;
    }

    public static SettingsFactory create(MainModule module) {
        return new SettingsFactory(module);
    }

    public static UserMapper provideSettings(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideExerciseMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserMapper get() {
        return provideSettings(module);
    }
}
