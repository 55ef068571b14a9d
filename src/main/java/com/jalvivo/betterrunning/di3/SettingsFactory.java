/*
 * Dagger factory that supplies the RxBilling client by calling provideResourceProvider on
 * PurchaseModule; a null return throws a NullPointerException.
 */
package com.jalvivo.betterrunning.di3;

import com.jalvivo.betterrunning.purchase.di.PurchaseModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<com.jalvivo.rxbilling.client.RxBilling> {
    private final PurchaseModule module;

    public SettingsFactory(PurchaseModule module) {
        this.module = module;
    }

    public static SettingsFactory create(PurchaseModule module) {
        return new SettingsFactory(module);
    }

    /**
     * This is static so a caller holding only a module can get the client without building a
     * factory; get() just delegates here.
     */
    public static com.jalvivo.rxbilling.client.RxBilling proxyProvideResourceProvider(PurchaseModule instance) {
        return Preconditions.checkNotNull(instance.provideResourceProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.jalvivo.rxbilling.client.RxBilling get() {
        return proxyProvideResourceProvider(module);
    }
}
