/*
 * Implements LocalStore by handing each call straight to PurchaseDao. The one-shot Single and the
 * Observable are the DAO's own streams, and saving goes through the DAO's replace.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.dao.PurchaseDao;
import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class PurchaseDaoStore implements LocalStore {

    private final PurchaseDao purchaseDao;

    public PurchaseDaoStore(PurchaseDao purchaseDao) {
        this.purchaseDao = purchaseDao;
    }

    @Override
    public Single<List<PurchaseEntity>> getPurchases() {
        return purchaseDao.getPurchases();
    }

    @Override
    public Observable<List<PurchaseEntity>> observePurchases() {
        return purchaseDao.observePurchases();
    }

    @Override
    public void savePurchase(PurchaseEntity purchase) {
        // Runs synchronously on the caller's thread; SubscriptionRepositoryImpl calls it from
        // inside doOnSuccess and doOnComplete hooks.
        purchaseDao.replace(purchase);
    }
}
