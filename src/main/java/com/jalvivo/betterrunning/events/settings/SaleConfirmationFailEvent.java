package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for a failed sale confirmation, carrying the reason and product id.
 */
public final class SaleConfirmationFailEvent extends AnalyticsEvent {
    public SaleConfirmationFailEvent(String reason, String productId) {
        // sale_type is always the fixed text "settings;expired", shared by every sale screen event
        // here.
        super("settings", "sale_confirmation_fail", b0.e(o_2.a("screen_name", "sale_screen"), o_2.a("sale_type", "settings;expired"), o_2.a("reason", reason), o_2.a("product_id", productId)));
        // The checks follow the super call, so both values are already in the map when checked.
        l_2.c(reason, "reason");
        l_2.c(productId, "productId");
        this.reason = reason;
        this.productId = productId;
    }

    private final String reason;
    private final String productId;

    @Override
    public int hashCode() {
        String reason = this.reason;
        // Hash is reason hash times 31 plus productId hash, each null field counting as 0.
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
                // Both reason and productId must match, the same pair the hash uses.
                if (l_2.a(reason, other.reason) && l_2.a(productId, other.productId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
