/*
 * Holds one Purchase row keyed by a product id string, with order id, purchase token, an int
 * purchase type, and synced and active flags. All fields are final, so copy or copy$default builds
 * any changed version. equals and hashCode cover all six fields.
 */
package com.jalvivo.betterrunning.data.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "Purchase")
public final class PurchaseEntity {
    /**
     * The product id is the primary key and is marked non-null, so the table holds at most one row
     * per product id.
     */
    @PrimaryKey
    @NonNull
    private final String productId;
    @ColumnInfo(name = "orderId")
    private final String orderId;
    @ColumnInfo(name = "purchaseToken")
    private final String purchaseToken;
    @ColumnInfo(name = "purchaseType")
    private final int purchaseType;
    @ColumnInfo(name = "synced")
    private final boolean synced;
    @ColumnInfo(name = "active")
    private final boolean active;

    public PurchaseEntity(String productId, String orderId, String purchaseToken, int purchaseType, boolean synced, boolean active) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseType = purchaseType;
        this.synced = synced;
        this.active = active;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    @NonNull
    public final String getProductId() {
        return this.productId;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final int getPurchaseType() {
        return this.purchaseType;
    }

    public final boolean getSynced() {
        return this.synced;
    }

    /**
     * Builds a new entity from the six arguments alone, without reading this one's fields.
     */
    public final PurchaseEntity copy(String productId, String orderId, String purchaseToken, int purchaseType, boolean synced, boolean active) {
        return new PurchaseEntity(productId, orderId, purchaseToken, purchaseType, synced, active);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchaseEntity) {
                PurchaseEntity that = (PurchaseEntity)other;
                // Strings are compared null-aware, the rest by value; all six fields must match.
                if (!Intrinsics.areEqual(this.productId, that.productId) || !Intrinsics.areEqual(this.orderId, that.orderId) || !Intrinsics.areEqual(this.purchaseToken, that.purchaseToken) || this.purchaseType != that.purchaseType || this.synced != that.synced || this.active != that.active) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, wrapping on int overflow. Null
        // strings add 0.
        int result = (this.productId != null ? this.productId.hashCode() : 0) * 31 + (this.orderId != null ? this.orderId.hashCode() : 0);
        result = result * 31 + (this.purchaseToken != null ? this.purchaseToken.hashCode() : 0);
        result = result * 31 + this.purchaseType;
        int syncedHash = this.synced ? 1 : 0;

        result = result * 31 + syncedHash;
        int activeHash = this.active ? 1 : 0;
        return result * 31 + activeHash;
    }

    public String toString() {
        return "PurchaseEntity(productId=" + this.productId + ", orderId=" + this.orderId + ", purchaseToken=" + this.purchaseToken + ", purchaseType=" + this.purchaseType + ", synced=" + this.synced + ", active=" + this.active + ")";
    }

    // Copies the entity, taking each value from the source wherever its mask bit is set.
    public static PurchaseEntity copy$default(PurchaseEntity source, String productId, String orderId, String purchaseToken, int purchaseType, boolean synced, boolean active, int mask, Object marker) {
        // Mask bits follow parameter order: 1 productId, 2 orderId, 4 purchaseToken, 8
        // purchaseType, 16 synced, 32 active. For example, mask 47 with synced true copies every
        // source field except synced, which becomes true.
        if ((mask & 1) != 0) {
            productId = source.productId;
        }

        if ((mask & 2) != 0) {
            orderId = source.orderId;
        }

        if ((mask & 4) != 0) {
            purchaseToken = source.purchaseToken;
        }

        if ((mask & 8) != 0) {
            purchaseType = source.purchaseType;
        }

        if ((mask & 16) != 0) {
            synced = source.synced;
        }

        if ((mask & 32) != 0) {
            active = source.active;
        }

        // copy is called on the source but reads only the arguments, which the mask steps above
        // have already filled in.
        return source.copy(productId, orderId, purchaseToken, purchaseType, synced, active);
    }
}
