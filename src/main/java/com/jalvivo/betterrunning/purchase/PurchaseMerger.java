package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import k.b.i0.o_2;

import m.t.l_2;

/**
 * Joins the in-app list onto the subscription list; order is subscriptions, then the list captured
 * here.
 */
final class PurchaseMerger implements o_2<List<PurchaseEntity>, List<PurchaseEntity>> {

    final List<PurchaseEntity> purchases;

    PurchaseMerger(List<PurchaseEntity> purchases) {
        this.purchases = purchases;
    }

    @Override
    public final List<PurchaseEntity> apply(final List<PurchaseEntity> subscriptions) {
        return l_2.C(subscriptions, this.purchases);
    }
}
