package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

/**
 * Joins the in-app list onto the subscription list captured here; order is subscriptions, then
 * the in-app list.
 */
final class PurchaseMerger implements Function<List<PurchaseEntity>, List<PurchaseEntity>> {

    final List<PurchaseEntity> purchases;

    PurchaseMerger(List<PurchaseEntity> purchases) {
        this.purchases = purchases;
    }

    @Override
    public final List<PurchaseEntity> apply(final List<PurchaseEntity> inAppPurchases) {
        return CollectionsKt.plus(this.purchases, inAppPurchases);
    }
}
