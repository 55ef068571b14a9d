package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.purchase.model.PurchaseState;

import k.b.q_2;
import k.b.z;

/**
 * Keeps the local subscription state in line with the billing store and the backend.
 */
public interface SubscriptionRepository {

    k.b.b syncSubscription();

    k.b.b consumePurchases();

    q_2<PurchaseState> observeSubscriptionState();

    z<PurchaseState> getSubscriptionState();
}
