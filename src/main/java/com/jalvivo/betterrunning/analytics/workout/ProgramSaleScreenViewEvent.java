/*
 * Builds the analytics event for the program sale screen being shown. Unlike the other program
 * sale events, it takes the sale type from the caller instead of fixing it. That sale type is the
 * only field and drives equality, hashing and printing.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgramSaleScreenViewEvent extends AnalyticsEvent {
    private final String saleType;

    public ProgramSaleScreenViewEvent(@NotNull String saleType) {
        // The map has two entries: screen_name fixed to "sale_screen" and sale_type from the
        // argument.
        super("programs", "sale_screen_view", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", saleType)));
        this.saleType = saleType;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true. Otherwise only another instance with a null-safe equal saleType
        // matches.
        if (this != other) {
            if (other instanceof ProgramSaleScreenViewEvent) {
                ProgramSaleScreenViewEvent that = (ProgramSaleScreenViewEvent) other;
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
        // Equals the sale type's string hash, for example "a" gives 97, and a null field gives 0.
        return saleType != null ? saleType.hashCode() : 0;
    }



    @NotNull
    @Override
    public String toString() {
        // The text has no Program prefix, so it matches the onboarding view event's output for the
        // same sale type.
        return "SaleScreenViewEvent(saleType=" + this.saleType + ")";
    }
}
