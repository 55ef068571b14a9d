/*
 * Contract for the remote billing store: read every purchase as entities, and consume in-app
 * products.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import io.reactivex.Single;

public interface GoogleStore {

    Single<List<PurchaseEntity>> getPurchases();

    io.reactivex.Completable consumeProducts();
}
