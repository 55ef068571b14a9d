/*
 * Implements Dagger's Factory for Gson. get() calls NetworkModule.provideGson through the static
 * provideGson, which throws a NullPointerException if the module returns null.
 */
package com.jalvivo.betterrunning.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleProvideGsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModuleProvideGsonFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModuleProvideGsonFactory create(NetworkModule module) {
        return new NetworkModuleProvideGsonFactory(module);
    }

    public static Gson provideGson(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        // Each call builds a new Gson with the same settings.
        return provideGson(module);
    }
}
