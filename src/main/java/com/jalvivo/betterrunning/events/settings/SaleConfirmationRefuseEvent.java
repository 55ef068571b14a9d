package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for refusing a sale confirmation; only productId takes part in equality and
 * hash.
 */
public final class SaleConfirmationRefuseEvent extends AnalyticsEvent {
    public SaleConfirmationRefuseEvent(String productId) {
        // Same screen_name and fixed sale_type as the other sale events, plus product_id.
        super("settings", "sale_confirmation_refuse", b0.e(o_2.a("screen_name", "sale_screen"), o_2.a("sale_type", "settings;expired"), o_2.a("product_id", productId)));
        // productId is checked only after super has put it into the map.
        l_2.c(productId, "productId");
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
        return "SaleConfirmationRefuseEvent(productId=" + productId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaleConfirmationRefuseEvent) {
                SaleConfirmationRefuseEvent other = (SaleConfirmationRefuseEvent) o;
                // Two events with equal productId strings are equal.
                if (l_2.a(productId, other.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
