/*
 * Builds the event for a refused sale confirmation. The map carries the fixed sale_type value and
 * the product id, and the product id is also kept in a field. That field alone decides equals,
 * hashCode and toString, so two refusals of the same product are equal.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaleConfirmationRefuseEvent extends AnalyticsEvent {
    public SaleConfirmationRefuseEvent(String productId) {
        super("settings", "sale_confirmation_refuse", MapsKt.mapOf(TuplesKt.to("screen_name", "sale_screen"), TuplesKt.to("sale_type", "settings;expired"), TuplesKt.to("product_id", productId)));
        // Java requires super first, so the map already holds a null productId when this check
        // rejects it.
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        this.productId = productId;
    }

    private final String productId;

    @Override
    public int hashCode() {
        String productId = this.productId;
        // The constructor check keeps productId non-null, so this returns the string's own hash.
        return (productId != null ? productId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SaleConfirmationRefuseEvent(productId=" + productId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaleConfirmationRefuseEvent) {
                SaleConfirmationRefuseEvent other = (SaleConfirmationRefuseEvent) o;
                if (Intrinsics.areEqual(productId, other.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
