/*
 * Logs the merged purchase entity list at debug level through Timber, as a side effect in
 * RxGoogleStore.getPurchases; the list passes on unchanged.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import io.reactivex.functions.Consumer;

final class PurchaseLogger implements Consumer<List<? extends PurchaseEntity>> {

    public static final PurchaseLogger INSTANCE = new PurchaseLogger();

    @Override
    public final void accept(final List<? extends PurchaseEntity> list) {
        timber.log.Timber.d("getPurchases " + list);
    }
}
