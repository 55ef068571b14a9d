/*
 * Declares the conversions between stored purchase rows, billing-library purchases and the app's
 * purchase model: building rows from billing results, choosing between a remote and a local row,
 * and reducing rows to one state.
 */
package com.jalvivo.betterrunning.purchase.mapper;

import com.android.billingclient.api.Purchase;
import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;

import java.util.List;

public interface PurchaseMapper {
    public com.jalvivo.betterrunning.purchase.model.Purchase toPurchase(PurchaseEntity entity);

    public PurchaseState toPurchaseState(List<PurchaseEntity> purchases);

    public PurchaseEntity choosePurchase(PurchaseEntity googlePurchase, PurchaseEntity localPurchase);

    public List<PurchaseEntity> toEntities(List<? extends Purchase> purchases, String type);
}
