/*
 * Implements Dagger's Factory for FreshnessHolder. get() delegates through the static
 * provideStorage to NetworkModule.provideStorage, and a null result becomes a
 * NullPointerException.
 */
package com.jalvivo.betterrunning.di;

import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleProvideStorageFactory implements Factory<FreshnessHolder> {
    private final NetworkModule module;

    public NetworkModuleProvideStorageFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModuleProvideStorageFactory create(NetworkModule module) {
        return new NetworkModuleProvideStorageFactory(module);
    }

    public static FreshnessHolder provideStorage(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FreshnessHolder get() {
        // Each call yields a separate FreshnessTracker, so no state is shared between two results
        // of get().
        return provideStorage(module);
    }
}
