package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;

import java.util.List;

import k.b.q_2;
import k.b.z;

/**
 * Purchases kept on the device, used as fallback and as the observable state.
 */
public interface LocalStore {
    z<List<PurchaseEntity>> getPurchases();

    q_2<List<PurchaseEntity>> observePurchases();

    void savePurchase(PurchaseEntity purchase);
}
