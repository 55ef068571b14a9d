// Stand-in for Play Billing's Purchase (not served): a plain value that only tests create; answers unpaid.
package com.android.billingclient.api;

public class Purchase {
    private final String sku;
    private final String orderId;
    private final String purchaseToken;

    /**
     * Play Billing's Purchase is built from the purchase JSON and its signature and reads these
     * values out of it. This stub is given them directly.
     */
    public Purchase(String sku, String orderId, String purchaseToken) {
        this.sku = sku;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
