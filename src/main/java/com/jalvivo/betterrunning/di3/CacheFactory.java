/*
 * Static helper that asks PurchaseModule for its error-handling RxBillingFlow and throws a
 * NullPointerException if the module returns null.
 */
package com.jalvivo.betterrunning.di3;

import com.jalvivo.betterrunning.purchase.di.PurchaseModule;

import dagger.internal.Preconditions;

public final class CacheFactory {

    public static com.jalvivo.rxbilling.flow.RxBillingFlow proxyProvideErrorHandler(PurchaseModule instance) {
        return Preconditions.checkNotNull(instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
