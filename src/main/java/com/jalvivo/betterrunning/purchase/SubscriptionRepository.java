/*
 * Subscription-facing API: sync the purchase to the backend, consume purchases, and read or
 * observe the derived PurchaseState.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.purchase.model.PurchaseState;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface SubscriptionRepository {

    io.reactivex.Completable syncSubscription();

    io.reactivex.Completable consumePurchases();

    Observable<PurchaseState> observeSubscriptionState();

    Single<PurchaseState> getSubscriptionState();
}
