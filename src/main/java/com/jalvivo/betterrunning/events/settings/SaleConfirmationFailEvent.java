/*
 * Builds the event for a failed sale confirmation on the sale screen. The map carries the fixed
 * sale_type value plus the failure reason and the product id, and those two are also kept in
 * fields. equals and hashCode use only the two fields, so the fixed map entries never affect
 * comparison.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaleConfirmationFailEvent extends AnalyticsEvent {
    public SaleConfirmationFailEvent(String reason, String productId) {
        super("settings", "sale_confirmation_fail", MapsKt.mapOf(TuplesKt.to("screen_name", "sale_screen"), TuplesKt.to("sale_type", "settings;expired"), TuplesKt.to("reason", reason), TuplesKt.to("product_id", productId)));
        // Both checks come after super, which Java requires to run first. A null is therefore
        // rejected only after the map holds it.
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        this.reason = reason;
        this.productId = productId;
    }

    private final String reason;
    private final String productId;

    @Override
    public int hashCode() {
        String reason = this.reason;
        // The hash is 31 times the reason hash plus the productId hash. Reason "a" (97) with
        // productId "b" (98) gives 3105, while the reversed pair gives 98*31+97 = 3135, so field
        // order matters.
        int hash = (reason != null ? reason.hashCode() : 0) * 31;
        String productId = this.productId;
        return hash + (productId != null ? productId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SaleConfirmationFailEvent(reason=" + reason + ", productId=" + productId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaleConfirmationFailEvent) {
                SaleConfirmationFailEvent other = (SaleConfirmationFailEvent) o;
                if (Intrinsics.areEqual(reason, other.reason) && Intrinsics.areEqual(productId, other.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
