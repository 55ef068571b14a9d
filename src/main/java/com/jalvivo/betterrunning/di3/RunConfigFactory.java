/*
 * Dagger factory that yields the PurchaseMapper from a PurchaseModule. get() delegates to the
 * static proxy, which calls providePurchaseMapper and throws a NullPointerException on a null
 * result.
 */
package com.jalvivo.betterrunning.di3;

import com.jalvivo.betterrunning.purchase.di.PurchaseModule;

import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunConfigFactory implements Factory<PurchaseMapper> {
    private final PurchaseModule module;

    public RunConfigFactory(PurchaseModule module) {
        this.module = module;
    }

    public static RunConfigFactory create(PurchaseModule module) {
        return new RunConfigFactory(module);
    }

    public static PurchaseMapper proxyProvidePurchaseMapper(PurchaseModule instance) {
        return Preconditions.checkNotNull(instance.providePurchaseMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PurchaseMapper get() {
        // This factory keeps no instance, so each get() asks the module again and returns whatever
        // providePurchaseMapper hands back.
        return proxyProvidePurchaseMapper(module);
    }
}
