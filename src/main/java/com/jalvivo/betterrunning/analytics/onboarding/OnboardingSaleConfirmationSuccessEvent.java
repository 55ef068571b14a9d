/*
 * Builds the analytics event for a confirmed purchase on the onboarding sale screen. The
 * constructor hands AnalyticsEvent the category "onboarding", the event name
 * "sale_confirmation_success" and a parameter map built from the two arguments. The same two
 * values are kept in fields, so equals, hashCode and toString compare and print the event by
 * value.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnboardingSaleConfirmationSuccessEvent extends AnalyticsEvent {
    private final String saleType;
    private final String productId;

    public OnboardingSaleConfirmationSuccessEvent(@NotNull String saleType, @NotNull String productId) {
        // screen_name is fixed to "sale_screen". sale_type and product_id come straight from the
        // arguments, so the map always carries these three keys.
        super("onboarding", "sale_confirmation_success", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", saleType), kotlin.TuplesKt.to("product_id", productId)));
        this.saleType = saleType;
        this.productId = productId;
    }



    /**
     * A reference to itself is always equal. Any other object matches only if it is this exact
     * final class and both fields are equal under null-safe comparison. The map passed to super is
     * built from these same fields, so equal fields mean an equal payload.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OnboardingSaleConfirmationSuccessEvent) {
                OnboardingSaleConfirmationSuccessEvent that = (OnboardingSaleConfirmationSuccessEvent) other;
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
        // Worked example: saleType "a" (hash 97) and productId "b" (hash 98) give 97 * 31 + 98 =
        // 3105. A null field counts as 0, and int overflow wraps silently.
        int hash = (saleType != null ? saleType.hashCode() : 0) * 31;
        String productId = this.productId;
        return hash + (productId != null ? productId.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // The printed name lacks the Onboarding prefix, so only the extra saleType field sets it
        // apart from the workout package's SaleConfirmationSuccessEvent text.
        return "SaleConfirmationSuccessEvent(saleType=" + this.saleType + ", productId=" + this.productId + ")";
    }
}
