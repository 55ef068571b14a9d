package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for picking a product on the sale screen; only productId takes part in equality
 * and hash.
 */
public final class SaleScreenSelectTapEvent extends AnalyticsEvent {
    public SaleScreenSelectTapEvent(String productId) {
        // productId goes into the map alongside the fixed sale screen entries.
        super("settings", "sale_screen_select_tap", b0.e(o_2.a("screen_name", "sale_screen"), o_2.a("sale_type", "settings;expired"), o_2.a("product_id", productId)));
        // The check runs after super has already used productId.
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
        return "SaleScreenSelectTapEvent(productId=" + productId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaleScreenSelectTapEvent) {
                SaleScreenSelectTapEvent other = (SaleScreenSelectTapEvent) o;
                // Equal productId strings make two events equal.
                if (l_2.a(productId, other.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
