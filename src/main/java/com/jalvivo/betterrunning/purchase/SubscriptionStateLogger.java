/*
 * Logs each computed PurchaseState at debug level through Timber, as a side effect of
 * getSubscriptionState, and passes the value on unchanged.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.purchase.model.PurchaseState;

import io.reactivex.functions.Consumer;

final class SubscriptionStateLogger implements Consumer<PurchaseState> {

    public static final SubscriptionStateLogger INSTANCE = new SubscriptionStateLogger();

    @Override
    public final void accept(final PurchaseState purchaseState) {
        timber.log.Timber.d("getSubscriptionState " + purchaseState);
    }
}
