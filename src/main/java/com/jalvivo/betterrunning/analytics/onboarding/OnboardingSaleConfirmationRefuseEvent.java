/*
 * Analytics event for a refused sale confirmation during onboarding, carrying the sale type and
 * product id with the constant screen name. Equality, hashing and the text form use only the two
 * stored fields, which together with the fixed category and name determine the whole event.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnboardingSaleConfirmationRefuseEvent extends AnalyticsEvent {
    private final String saleType;
    private final String productId;


    /**
     * Sale type and product id are sent with the fixed sale screen name and kept for equality.
     */
    public OnboardingSaleConfirmationRefuseEvent(String saleType, String productId) {
        // Unlike the failure event there is no reason entry, so the map holds three pairs. Null
        // arguments go in as null values.
        super("onboarding", "sale_confirmation_refuse", MapsKt.mapOf(TuplesKt.to("screen_name", "sale_screen"), TuplesKt.to("sale_type", saleType), TuplesKt.to("product_id", productId)));
        this.saleType = saleType;
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when sale type and product id both match.
        if (this != o) {
            return o instanceof OnboardingSaleConfirmationRefuseEvent && Objects.equals(this.saleType, ((OnboardingSaleConfirmationRefuseEvent) o).saleType) && Objects.equals(this.productId, ((OnboardingSaleConfirmationRefuseEvent) o).productId);
        } else {
            return true;
        }
    }

    /**
     * Example: saleType null with productId "a" hashes to 0*31+97 = 97. Moving "a" into saleType
     * gives 97*31 = 3007, so field order matters.
     */
    @Override
    public int hashCode() {
        // Sale type hash times 31 plus product id hash, with 0 for a null field.
        return ((this.saleType != null ? this.saleType.hashCode() : 0) * 31) + (this.productId != null ? this.productId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OnboardingSaleConfirmationRefuseEvent(saleType=" + this.saleType + ", productId=" + this.productId + ")";
    }
}
