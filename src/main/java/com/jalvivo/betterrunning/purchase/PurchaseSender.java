/*
 * Contract for reporting one purchase to a backend as a Completable.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.purchase.model.Purchase;

public interface PurchaseSender {
    io.reactivex.Completable sendPurchase(Purchase purchase);
}
