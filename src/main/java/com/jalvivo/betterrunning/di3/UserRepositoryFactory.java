/*
 * Dagger factory for PurchaseSender. get() resolves the BetterRunningApi from its provider and
 * passes it to providePurchaseSender on PurchaseModule through the static proxy. That proxy throws
 * a NullPointerException on a null result.
 */
package com.jalvivo.betterrunning.di3;

import com.jalvivo.betterrunning.purchase.di.PurchaseModule;

import com.jalvivo.betterrunning.purchase.PurchaseSender;
import com.jalvivo.betterrunning.api.BetterRunningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<PurchaseSender> {
    private final PurchaseModule module;
    /**
     * Yields the BetterRunningApi handed to the module, and it is resolved on each get(), not when
     * the factory is built.
     */
    private final Provider<BetterRunningApi> localDataStore;

    public UserRepositoryFactory(PurchaseModule module, Provider<BetterRunningApi> localDataStore) {
        this.module = module;
        this.localDataStore = localDataStore;
    }

    public static UserRepositoryFactory create(PurchaseModule module, Provider<BetterRunningApi> localDataStore) {
        return new UserRepositoryFactory(module, localDataStore);
    }

    /**
     * Lets a caller with a module and an API instance build the sender directly, with the same
     * null check as get().
     */
    public static PurchaseSender proxyProvidePurchaseSender(PurchaseModule instance, BetterRunningApi localDataStore) {
        return Preconditions.checkNotNull(instance.providePurchaseSender(localDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PurchaseSender get() {
        return proxyProvidePurchaseSender(module, localDataStore.get());
    }
}
