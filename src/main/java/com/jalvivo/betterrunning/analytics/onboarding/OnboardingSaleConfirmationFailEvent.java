/*
 * Analytics event for a failed sale confirmation during onboarding. The constructor hands the
 * parent a fixed category and event name plus a four-entry parameter map, and keeps the three
 * varying values. equals, hashCode and toString work on those values alone. The category, event
 * name and screen_name value are constants, so the three stored fields fully determine the whole
 * event.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnboardingSaleConfirmationFailEvent extends AnalyticsEvent {
    private final String saleType;
    private final String reason;
    private final String productId;


    /**
     * Sale type, reason and product id are sent with the fixed sale screen name and kept for
     * equality.
     */
    public OnboardingSaleConfirmationFailEvent(String saleType, String reason, String productId) {
        // The map is built inline because super must be the first statement. A null argument is
        // not rejected; it goes into the map as a null value.
        super("onboarding", "sale_confirmation_fail", MapsKt.mapOf(TuplesKt.to("screen_name", "sale_screen"), TuplesKt.to("sale_type", saleType), TuplesKt.to("reason", reason), TuplesKt.to("product_id", productId)));
        this.saleType = saleType;
        this.reason = reason;
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when sale type, reason and product id all match.
        if (this != o) {
            return o instanceof OnboardingSaleConfirmationFailEvent && Objects.equals(this.saleType, ((OnboardingSaleConfirmationFailEvent) o).saleType) && Objects.equals(this.reason, ((OnboardingSaleConfirmationFailEvent) o).reason) && Objects.equals(this.productId, ((OnboardingSaleConfirmationFailEvent) o).productId);
        } else {
            return true;
        }
    }

    /**
     * Example: saleType and reason null with productId "a" gives (0*31+0)*31+97 = 97, the same as
     * "a".hashCode(). Equal events therefore always hash alike.
     */
    @Override
    public int hashCode() {
        // Fields are folded in order sale type, reason, product id, each step times 31, with 0 for
        // null.
        return ((((this.saleType != null ? this.saleType.hashCode() : 0) * 31) + (this.reason != null ? this.reason.hashCode() : 0)) * 31) + (this.productId != null ? this.productId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OnboardingSaleConfirmationFailEvent(saleType=" + this.saleType + ", reason=" + this.reason + ", productId=" + this.productId + ")";
    }
}
