// Stand-in for the billing wrapper's BuyItemRequest (not served): the stand-in flow ignores it; answers unpaid.
package com.jalvivo.rxbilling.flow;

public final class BuyItemRequest {
    public BuyItemRequest(String type, String sku, int requestCode) {
    }

    public BuyItemRequest(String type, String sku, int requestCode, String extra) {
    }
}
