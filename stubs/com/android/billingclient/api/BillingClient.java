// Stand-in for Play Billing's BillingClient (not served): only the SkuType constants; answers unpaid.
package com.android.billingclient.api;

public final class BillingClient {
    public static final class SkuType {
        public static final String SUBS = "subs";
        public static final String INAPP = "inapp";
    }
}
