/*
 * Builds the analytics event for a tap on the close control of the onboarding sale screen. It is
 * sent under category "onboarding" with the fixed screen_name "sale_screen" and the caller's sale
 * type. The sale type is also kept in a field, where it drives equality, hashing and printing.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnboardingSaleScreenCloseTapEvent extends AnalyticsEvent {
    private final String saleType;

    public OnboardingSaleScreenCloseTapEvent(@NotNull String saleType) {
        super("onboarding", "sale_screen_close_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", saleType)));
        this.saleType = saleType;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise only another instance of this final class with
        // a null-safe equal saleType matches.
        if (this != other) {
            if (other instanceof OnboardingSaleScreenCloseTapEvent) {
                OnboardingSaleScreenCloseTapEvent that = (OnboardingSaleScreenCloseTapEvent) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.saleType, that.saleType);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        String saleType = this.saleType;
        // The hash is simply the sale type's string hash, for example "a" gives 97, and a null
        // field gives 0.
        return saleType != null ? saleType.hashCode() : 0;
    }



    @NotNull
    @Override
    public String toString() {
        // The printed name omits the Onboarding prefix.
        return "SaleScreenCloseTapEvent(saleType=" + this.saleType + ")";
    }
}
