/*
 * Reports a purchase to the backend REST API. It picks the product or the subscription endpoint by
 * the purchase's subtype and sends its product id, order id and purchase token.
 */
package com.jalvivo.betterrunning.purchase;

import com.jalvivo.betterrunning.purchase.model.Purchase;
import com.jalvivo.betterrunning.purchase.model.PurchaseDetails;
import com.jalvivo.betterrunning.api.BetterRunningApi;

import kotlin.NoWhenBranchMatchedException;

public final class RestPurchaseSender implements PurchaseSender {

    private final BetterRunningApi restApi;

    public RestPurchaseSender(BetterRunningApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public io.reactivex.Completable sendPurchase(final Purchase purchase) {
        io.reactivex.Completable completable;
        final PurchaseDetails details = purchase.getDetails();
        if (purchase instanceof Purchase.Product) {
            // ignoreElement drops the response body, and onErrorComplete turns any API error into
            // completion, so the caller sees success either way.
            completable = this.restApi.createProduct(details.getProductId(), details.getOrderId(), details.getPurchaseToken()).ignoreElement().onErrorComplete();
        } else {
            if (!(purchase instanceof Purchase.Subscription)) {
                // Any Purchase subtype other than Product or Subscription throws here
                // synchronously, before any request is built.
                throw new NoWhenBranchMatchedException();
            }
            completable = this.restApi.createSubscription(details.getProductId(), details.getOrderId(), details.getPurchaseToken()).ignoreElement().onErrorComplete();
        }
        return completable;
    }
}
