/*
 * Builds the analytics event for choosing a product on the onboarding sale screen. It records the
 * sale type and the product id both in the parameter map sent to AnalyticsEvent and in fields.
 * Those fields are the only inputs to equals, hashCode and toString, and the map is derived from
 * them.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnboardingSaleScreenSelectTapEvent extends AnalyticsEvent {
    private final String saleType;
    private final String productId;

    public OnboardingSaleScreenSelectTapEvent(@NotNull String saleType, @NotNull String productId) {
        // The map holds three keys: screen_name fixed to "sale_screen", and sale_type and
        // product_id from the arguments.
        super("onboarding", "sale_screen_select_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", saleType), kotlin.TuplesKt.to("product_id", productId)));
        this.saleType = saleType;
        this.productId = productId;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true. Otherwise the other object must be this exact class
        // with both fields equal under null-safe comparison.
        if (this != other) {
            if (other instanceof OnboardingSaleScreenSelectTapEvent) {
                OnboardingSaleScreenSelectTapEvent that = (OnboardingSaleScreenSelectTapEvent) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.saleType, that.saleType) && kotlin.jvm.internal.Intrinsics.areEqual(this.productId, that.productId);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        String saleType = this.saleType;
        // Worked example: saleType "a" (97) and productId "b" (98) hash to 97 * 31 + 98 = 3105. A
        // null field counts as 0.
        int hash = (saleType != null ? saleType.hashCode() : 0) * 31;
        String productId = this.productId;
        return hash + (productId != null ? productId.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // The printed name drops the Onboarding prefix and matches the workout variant's name,
        // differing only by the saleType field.
        return "SaleScreenSelectTapEvent(saleType=" + this.saleType + ", productId=" + this.productId + ")";
    }
}
