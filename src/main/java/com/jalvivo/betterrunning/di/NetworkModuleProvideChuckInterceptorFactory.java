/*
 * Implements Dagger's Factory for ChuckInterceptor. get() takes a Context from the provider and
 * passes it, with the stored module, to the static provideChuckInterceptor, which delegates to
 * NetworkModule.provideChuckInterceptor and throws a NullPointerException on a null result. The
 * static method can also be called directly when a Context is already at hand.
 */
package com.jalvivo.betterrunning.di;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModuleProvideChuckInterceptorFactory implements Factory<ChuckInterceptor> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public NetworkModuleProvideChuckInterceptorFactory(NetworkModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NetworkModuleProvideChuckInterceptorFactory create(NetworkModule module,
            Provider<Context> contextProvider) {
        return new NetworkModuleProvideChuckInterceptorFactory(module, contextProvider);
    }

    public static ChuckInterceptor provideChuckInterceptor(NetworkModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideChuckInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChuckInterceptor get() {
        // Every call builds a new interceptor from the Context the provider returns at that
        // moment.
        return provideChuckInterceptor(module, contextProvider.get());
    }
}
