/*
 * Builds the analytics event for a confirmed purchase from the program sale screen. Unlike the
 * onboarding variant, the sale type is fixed to "closed_workout", so only the product id varies.
 * That product id is the sole field, driving equals, hashCode and toString.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgramSaleConfirmationSuccessEvent extends AnalyticsEvent {
    private final String productId;

    public ProgramSaleConfirmationSuccessEvent(@NotNull String productId) {
        // The map holds three entries: screen_name and sale_type are constant, and product_id
        // comes from the argument.
        super("programs", "sale_confirmation_success", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", "closed_workout"), kotlin.TuplesKt.to("product_id", productId)));
        this.productId = productId;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // Identity returns true. Otherwise only another instance of this class with a
            // null-safe equal productId matches.
            if (other instanceof ProgramSaleConfirmationSuccessEvent) {
                ProgramSaleConfirmationSuccessEvent that = (ProgramSaleConfirmationSuccessEvent) other;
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
        // The hash equals the product id's string hash, for example "b" gives 98, and a null field
        // gives 0.
        return productId != null ? productId.hashCode() : 0;
    }



    @NotNull
    @Override
    public String toString() {
        // The printed name omits the Program prefix and shows only productId.
        return "SaleConfirmationSuccessEvent(productId=" + this.productId + ")";
    }
}
