/*
 * Builds the event for a successful sale confirmation, shaped like the refusal event. The map
 * carries the fixed sale_type value plus the product id, and the product id is kept in a field.
 * Only that field drives comparison, hashing and the text form.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaleConfirmationSuccessEvent extends AnalyticsEvent {
    public SaleConfirmationSuccessEvent(String productId) {
        super("settings", "sale_confirmation_success", MapsKt.mapOf(TuplesKt.to("screen_name", "sale_screen"), TuplesKt.to("sale_type", "settings;expired"), TuplesKt.to("product_id", productId)));
        // This follows super, which Java forces to run first. The map is built before a null
        // productId is rejected.
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        this.productId = productId;
    }

    private final String productId;

    @Override
    public int hashCode() {
        String productId = this.productId;
        return (productId != null ? productId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SaleConfirmationSuccessEvent(productId=" + productId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaleConfirmationSuccessEvent) {
                SaleConfirmationSuccessEvent other = (SaleConfirmationSuccessEvent) o;
                // Kotlin's Intrinsics.areEqual compares null-safely, and this field is never null
                // after construction.
                if (Intrinsics.areEqual(productId, other.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
