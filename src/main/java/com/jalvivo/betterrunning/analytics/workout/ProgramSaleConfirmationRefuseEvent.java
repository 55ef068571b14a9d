/*
 * Programs-side analytics event for a refused sale confirmation, where the product id is the only
 * value that varies. Equality, hash and text form all rest on that one field.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sent when the user turns down the sale confirmation on the programs side.
 */
public final class ProgramSaleConfirmationRefuseEvent extends AnalyticsEvent {
    private final String productId;

    public ProgramSaleConfirmationRefuseEvent(@NotNull String productId) {
        // The sale type is always closed_workout. Only product_id varies.
        super("programs", "sale_confirmation_refuse", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", "closed_workout"), kotlin.TuplesKt.to("product_id", productId)));
        // The parent already carries the id in its map; this copy serves equality, hashing and
        // toString.
        this.productId = productId;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance returns true first. Any other type, including null, returns false.
        if (this != other) {
            if (other instanceof ProgramSaleConfirmationRefuseEvent) {
                ProgramSaleConfirmationRefuseEvent that = (ProgramSaleConfirmationRefuseEvent) other;
                // Equality depends solely on the product id.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.productId, that.productId);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        // The hash is the id's own String hash, so an event for "a" hashes to 97 and a null id
        // hashes to 0.
        String productId = this.productId;
        // The product id's hash, or 0 for null.
        return productId != null ? productId.hashCode() : 0;
    }



    @NotNull
    @Override
    public String toString() {
        return "ProgramSaleConfirmationRefuseEvent(productId=" + this.productId + ")";
    }
}
