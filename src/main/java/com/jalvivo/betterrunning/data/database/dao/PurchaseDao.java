/*
 * Declares purchase storage as abstract insert, clear and read methods, plus replace, built from
 * clear followed by insert. Reads come back as an RxJava Observable and a Single.
 */
package com.jalvivo.betterrunning.data.database.dao;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public abstract class PurchaseDao {

    public abstract void insert(PurchaseEntity purchaseEntity);

    public abstract void clear();

    // Removes the stored purchases before saving the given one.
    public void replace(PurchaseEntity purchaseEntity) {
        clear();
        insert(purchaseEntity);
    }

    public abstract Observable<List<PurchaseEntity>> observePurchases();

    public abstract Single<List<PurchaseEntity>> getPurchases();
}
