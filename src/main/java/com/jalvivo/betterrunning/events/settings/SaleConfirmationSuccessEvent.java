package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for a successful sale confirmation; only productId takes part in equality and
 * hash.
 */
public final class SaleConfirmationSuccessEvent extends AnalyticsEvent {
    public SaleConfirmationSuccessEvent(String productId) {
        // Shares screen_name "sale_screen" and the fixed sale_type with the other sale events.
        super("settings", "sale_confirmation_success", b0.e(o_2.a("screen_name", "sale_screen"), o_2.a("sale_type", "settings;expired"), o_2.a("product_id", productId)));
        // Checked after the map built in super already holds productId.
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
        return "SaleConfirmationSuccessEvent(productId=" + productId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SaleConfirmationSuccessEvent) {
                SaleConfirmationSuccessEvent other = (SaleConfirmationSuccessEvent) o;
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
