package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.purchase.model.PurchaseState;

import k.b.i0.g_2;

/**
 * Side-effect only: logs each computed subscription state and passes it on unchanged.
 */
final class SubscriptionStateLogger implements g_2<PurchaseState> {

    public static final SubscriptionStateLogger INSTANCE = new SubscriptionStateLogger();

    @Override
    public final void f(final PurchaseState purchaseState) {
        r.a.a.a("getSubscriptionState " + purchaseState);
    }
}
