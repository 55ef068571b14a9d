/*
 * Implements Dagger's Factory for HttpLoggingInterceptor. get() goes through the static
 * provideLoggingInterceptor to the module, and the result is checked for null before it is
 * returned.
 */
package com.jalvivo.betterrunning.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModuleProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModuleProvideLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModuleProvideLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModuleProvideLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
        // A null result is turned into a NullPointerException, so callers always get an
        // interceptor set to BODY level.
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor(module);
    }
}
