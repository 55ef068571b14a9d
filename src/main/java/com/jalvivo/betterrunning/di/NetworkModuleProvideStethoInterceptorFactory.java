/*
 * Implements Dagger's Factory for StethoInterceptor. get() delegates through the static
 * provideStethoInterceptor to NetworkModule.provideStethoInterceptor, which throws a
 * NullPointerException on a null result.
 */
package com.jalvivo.betterrunning.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleProvideStethoInterceptorFactory implements Factory<StethoInterceptor> {
    private final NetworkModule module;

    public NetworkModuleProvideStethoInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModuleProvideStethoInterceptorFactory create(NetworkModule module) {
        return new NetworkModuleProvideStethoInterceptorFactory(module);
    }

    public static StethoInterceptor provideStethoInterceptor(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StethoInterceptor get() {
        // Each call returns a new StethoInterceptor, because the module constructs one per
        // request.
        return provideStethoInterceptor(module);
    }
}
