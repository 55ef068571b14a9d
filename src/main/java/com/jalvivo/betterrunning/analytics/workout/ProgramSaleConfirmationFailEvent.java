/*
 * Programs-side analytics event for a failed sale confirmation, where only the reason and product
 * id vary. The constructor sends both in the parameter map alongside fixed screen and sale-type
 * values. equals and hashCode use the same two fields, so equal events always hash alike.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Programs-side event sent when a sale confirmation fails.
 */
public final class ProgramSaleConfirmationFailEvent extends AnalyticsEvent {
    private final String reason;
    private final String productId;

    public ProgramSaleConfirmationFailEvent(@NotNull String reason, @NotNull String productId) {
        // The sale type is always closed_workout here. Only the reason and the product vary.
        super("programs", "sale_confirmation_fail", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", "closed_workout"), kotlin.TuplesKt.to("reason", reason), kotlin.TuplesKt.to("product_id", productId)));
        this.reason = reason;
        this.productId = productId;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check returns true at once. Otherwise only another
        // ProgramSaleConfirmationFailEvent can be equal, and areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof ProgramSaleConfirmationFailEvent) {
                ProgramSaleConfirmationFailEvent that = (ProgramSaleConfirmationFailEvent) other;
                // Compares reason and product id. The fixed sale type plays no part.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.reason, that.reason) && kotlin.jvm.internal.Intrinsics.areEqual(this.productId, that.productId);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        // Example: reason "a" with productId null gives 97*31+0 = 3007.
        String reason = this.reason;
        // Hash is reason*31+productId, the same order as equals.
        int hash = (reason != null ? reason.hashCode() : 0) * 31;
        String productId = this.productId;
        return hash + (productId != null ? productId.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // The constant sale type is left out of the text, since every instance carries the same
        // one.
        return "ProgramSaleConfirmationFailEvent(reason=" + this.reason + ", productId=" + this.productId + ")";
    }
}
