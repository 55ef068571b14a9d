/*
 * Implements Dagger's Factory for BetterRunningApi. It passes the client and the Gson, with the
 * stored module, to NetworkModule.provideRestApi through the static provideRestApi. That static
 * method can also be called directly with ready-made arguments.
 */
package com.jalvivo.betterrunning.di;

import com.jalvivo.betterrunning.api.BetterRunningApi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Creates the BetterRunningApi from providers of the client and the Gson, fetched each time get() is
 * called.
 */
public final class NetworkModuleProvideRestApiFactory implements Factory<BetterRunningApi> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public NetworkModuleProvideRestApiFactory(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static NetworkModuleProvideRestApiFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new NetworkModuleProvideRestApiFactory(module, okHttpClientProvider, gsonProvider);
    }

    public static BetterRunningApi provideRestApi(NetworkModule instance, OkHttpClient okHttpClient, Gson gson) {
        // Rejects a null BetterRunningApi so consumers can rely on a non-null value.
        return Preconditions.checkNotNull(instance.provideRestApi(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BetterRunningApi get() {
        // The client is fetched before the Gson, in argument order. Each call also builds a new
        // Retrofit proxy.
        return provideRestApi(module, okHttpClientProvider.get(), gsonProvider.get());
    }
}
