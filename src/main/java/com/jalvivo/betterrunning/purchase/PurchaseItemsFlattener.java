/*
 * Turns a list of billing-library purchases into a Flowable that emits each one in list order, so
 * RxGoogleStore can consume them one by one; an empty list gives a Flowable that completes at
 * once.
 */
package com.jalvivo.betterrunning.purchase;

import com.android.billingclient.api.Purchase;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class PurchaseItemsFlattener implements Function<List<? extends Purchase>, Flowable<Purchase>> {

    public static final PurchaseItemsFlattener INSTANCE = new PurchaseItemsFlattener();

    @Override
    public final Flowable<Purchase> apply(final List<? extends Purchase> it) {
        return Flowable.fromIterable(it);
    }
}
