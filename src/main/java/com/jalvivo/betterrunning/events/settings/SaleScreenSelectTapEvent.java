/*
 * Builds the event for selecting a product on the sale screen. The map carries the fixed sale_type
 * value and the chosen product id, and the id is also kept in a field. equals and hashCode read
 * only that field, so two selections of the same product compare equal.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaleScreenSelectTapEvent extends AnalyticsEvent {
    public SaleScreenSelectTapEvent(String productId) {
        super("settings", "sale_screen_select_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "sale_screen"), TuplesKt.to("sale_type", "settings;expired"), TuplesKt.to("product_id", productId)));
        // Java requires super first, so a null productId is already in the map when this check
        // rejects it.
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        this.productId = productId;
    }

    private final String productId;

    @Override
    public int hashCode() {
        String productId = this.productId;
        // This returns the id string's own hash, for example 97 for "a".
        return (productId != null ? productId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SaleScreenSelectTapEvent(productId=" + productId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaleScreenSelectTapEvent) {
                SaleScreenSelectTapEvent other = (SaleScreenSelectTapEvent) o;
                if (Intrinsics.areEqual(productId, other.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
