/*
 * Implements Dagger's Factory for the OkHttp Cache. get() takes a Context from the provider and
 * passes it, through the static provideCache, to NetworkModule.provideCache. A null result fails
 * with a NullPointerException that carries the @Provides message.
 */
package com.jalvivo.betterrunning.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModuleProvideCacheFactory implements Factory<Cache> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public NetworkModuleProvideCacheFactory(NetworkModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NetworkModuleProvideCacheFactory create(NetworkModule module,
            Provider<Context> contextProvider) {
        return new NetworkModuleProvideCacheFactory(module, contextProvider);
    }

    public static Cache provideCache(NetworkModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cache get() {
        // Each call asks the provider for a Context again and creates a new Cache object for the
        // same directory.
        return provideCache(module, contextProvider.get());
    }
}
