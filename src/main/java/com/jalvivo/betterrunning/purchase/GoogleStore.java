package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import k.b.z;

/**
 * Source of purchases held by the platform billing store, mapped to local entities.
 */
public interface GoogleStore {

    z<List<PurchaseEntity>> getPurchases();

    k.b.b consumeProducts();
}
