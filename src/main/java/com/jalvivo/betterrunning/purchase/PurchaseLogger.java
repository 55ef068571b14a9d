package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import k.b.i0.g_2;

/**
 * Side-effect only: logs the merged purchase list and passes it on unchanged.
 */
final class PurchaseLogger implements g_2<List<? extends PurchaseEntity>> {

    public static final PurchaseLogger INSTANCE = new PurchaseLogger();

    @Override
    public final void f(final List<? extends PurchaseEntity> list) {
        r.a.a.a("getPurchases " + list);
    }
}
