/*
 * Builds the analytics event for the onboarding sale screen being shown. It is sent under category
 * "onboarding" with screen_name "sale_screen" and the caller's sale type. The sale type is kept as
 * the only field, so equals, hashCode and toString all depend on it alone.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnboardingSaleScreenViewEvent extends AnalyticsEvent {
    private final String saleType;

    public OnboardingSaleScreenViewEvent(@NotNull String saleType) {
        super("onboarding", "sale_screen_view", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", saleType)));
        this.saleType = saleType;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true. Any other object needs to be this final class with a null-safe
        // equal saleType.
        if (this != other) {
            if (other instanceof OnboardingSaleScreenViewEvent) {
                OnboardingSaleScreenViewEvent that = (OnboardingSaleScreenViewEvent) other;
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
        // The result equals the sale type's string hash, for example "a" gives 97, and a null
        // field gives 0.
        return saleType != null ? saleType.hashCode() : 0;
    }



    @NotNull
    @Override
    public String toString() {
        // The printed name has no Onboarding prefix and reads the same as the workout package's
        // ProgramSaleScreenViewEvent output.
        return "SaleScreenViewEvent(saleType=" + this.saleType + ")";
    }
}
