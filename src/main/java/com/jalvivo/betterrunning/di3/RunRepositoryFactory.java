/*
 * Dagger factory for GoogleStore, built from the module plus providers of the RxBilling client and
 * the PurchaseMapper. get() resolves the billing client first and the mapper second, then hands
 * both to provideGoogleStore through the static proxy. A null store from the module throws a
 * NullPointerException.
 */
package com.jalvivo.betterrunning.di3;

import com.jalvivo.betterrunning.purchase.di.PurchaseModule;

import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper;
import com.jalvivo.betterrunning.purchase.GoogleStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RunRepositoryFactory implements Factory<GoogleStore> {
    private final PurchaseModule module;
    private final Provider<com.jalvivo.rxbilling.client.RxBilling> settings;
    private final Provider<PurchaseMapper> runConfigProvider;

    public RunRepositoryFactory(PurchaseModule module, Provider<com.jalvivo.rxbilling.client.RxBilling> settings, Provider<PurchaseMapper> runConfigProvider) {
        this.module = module;
        this.settings = settings;
        this.runConfigProvider = runConfigProvider;
    }

    public static RunRepositoryFactory create(PurchaseModule module, Provider<com.jalvivo.rxbilling.client.RxBilling> settings, Provider<PurchaseMapper> runConfigProvider) {
        return new RunRepositoryFactory(module, settings, runConfigProvider);
    }

    /**
     * Here the parameter named runConfigProvider is an already resolved PurchaseMapper rather than
     * a Provider, so code calling this directly passes plain instances instead of providers.
     */
    public static GoogleStore proxyProvideGoogleStore(PurchaseModule instance, com.jalvivo.rxbilling.client.RxBilling settings, PurchaseMapper runConfigProvider) {
        return Preconditions.checkNotNull(instance.provideGoogleStore(settings, runConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GoogleStore get() {
        return proxyProvideGoogleStore(module, settings.get(), runConfigProvider.get());
    }
}
