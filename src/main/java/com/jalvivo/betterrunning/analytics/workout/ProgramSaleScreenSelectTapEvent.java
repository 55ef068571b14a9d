/*
 * Builds the analytics event for choosing a product on the program sale screen. The sale type is
 * fixed to "closed_workout" and the product id comes from the caller. The product id is the sole
 * field behind equals, hashCode and toString.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgramSaleScreenSelectTapEvent extends AnalyticsEvent {
    private final String productId;

    public ProgramSaleScreenSelectTapEvent(@NotNull String productId) {
        // Of the three map entries, only product_id depends on the argument.
        super("programs", "sale_screen_select_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", "closed_workout"), kotlin.TuplesKt.to("product_id", productId)));
        this.productId = productId;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // Identity returns true. Any other object needs to be this final class with a
            // null-safe equal productId.
            if (other instanceof ProgramSaleScreenSelectTapEvent) {
                ProgramSaleScreenSelectTapEvent that = (ProgramSaleScreenSelectTapEvent) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.productId, that.productId);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        String productId = this.productId;
        // The result is the product id's string hash, for example "b" gives 98, and a null field
        // gives 0.
        return productId != null ? productId.hashCode() : 0;
    }



    @NotNull
    @Override
    public String toString() {
        // The printed name drops the Program prefix and shows only productId.
        return "SaleScreenSelectTapEvent(productId=" + this.productId + ")";
    }
}
