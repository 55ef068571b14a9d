/*
 * Supplies AuthRestStore by passing the BetterRunningApi from the injected provider into
 * DataModule.provideRestStore. The static provide method lets a caller that already holds the API
 * client skip the provider.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.auth.repository.AuthRestStore;
import com.jalvivo.betterrunning.api.BetterRunningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestStoreFactory implements Factory<AuthRestStore> {
    private final DataModule module;
    /**
     * Queried on each get(), so the API client is obtained only when a store is requested.
     */
    private final Provider<BetterRunningApi> restApiProvider;

    public RestStoreFactory(DataModule module, Provider<BetterRunningApi> restApiProvider) {
        this.module = module;
        this.restApiProvider = restApiProvider;
    }

    public static RestStoreFactory create(DataModule module, Provider<BetterRunningApi> restApiProvider) {
        return new RestStoreFactory(module, restApiProvider);
    }

    public static AuthRestStore provideRestStore(DataModule instance, BetterRunningApi restApi) {
        AuthRestStore result = instance.provideRestStore(restApi);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        // A null from the module becomes a NullPointerException carrying this message.
        return result;
    }

    @Override
    public AuthRestStore get() {
        // Each call builds a new AuthRestStoreImpl around whatever API instance the provider
        // returns.
        return provideRestStore(this.module, this.restApiProvider.get());
    }
}
