/*
 * Contract for the on-device purchase store: a one-shot read of the list, an observable stream of
 * it, and a synchronous save of one entity.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface LocalStore {
    Single<List<PurchaseEntity>> getPurchases();

    Observable<List<PurchaseEntity>> observePurchases();

    void savePurchase(PurchaseEntity purchase);
}
