package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.purchase.model.Purchase;
import com.jalvivo.betterrunning.purchase.model.PurchaseDetails;
import com.jalvivo.betterrunning.api.BetterRunningApi;

import m.j_2;

public final class RestPurchaseSender implements PurchaseSender {

    private final BetterRunningApi restApi;

    public RestPurchaseSender(BetterRunningApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public k.b.b sendPurchase(final Purchase purchase) {
        k.b.b completable;
        final PurchaseDetails details = purchase.getDetails();
        // Products and subscriptions go to different endpoints with the same three fields.
        if (purchase instanceof Purchase.ProductPurchase) {
            completable = this.restApi.sendProduct(details.getProductId(), details.getOrderId(), details.getPurchaseToken()).q();
        } else {
            // Any other Purchase subtype throws at call time, before a completable is returned.
            if (!(purchase instanceof Purchase.SubscriptionPurchase)) {
                throw new j_2();
            }
            completable = this.restApi.sendSubscription(details.getProductId(), details.getOrderId(), details.getPurchaseToken()).q();
        }
        return completable;
    }
}
