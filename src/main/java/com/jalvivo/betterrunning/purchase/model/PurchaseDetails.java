/*
 * Immutable value holding the product ID, order ID and purchase token of one purchase, all
 * required to be non-null at construction. Equality and hashing use all three fields, which lets
 * Purchase and PurchaseState compare by content.
 */
package com.jalvivo.betterrunning.purchase.model;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDetails {
   private final String productId;
   private final String orderId;
   private final String purchaseToken;

   public final String getProductId() {
      return this.productId;
   }

   public final String getOrderId() {
      return this.orderId;
   }

   public final String getPurchaseToken() {
      return this.purchaseToken;
   }

   /**
    * A null argument throws before any field is set, so a constructed instance never holds null.
    */
   public PurchaseDetails(String productId, String orderId, String purchaseToken) {
      Intrinsics.checkParameterIsNotNull(productId, "productId");
      Intrinsics.checkParameterIsNotNull(orderId, "orderId");
      Intrinsics.checkParameterIsNotNull(purchaseToken, "purchaseToken");
      this.productId = productId;
      this.orderId = orderId;
      this.purchaseToken = purchaseToken;
   }

   @Override
   public String toString() {
      return "PurchaseDetails(productId=" + this.productId + ", orderId=" + this.orderId + ", purchaseToken=" + this.purchaseToken + ")";
   }

   @Override
   public int hashCode() {
      // Combines the three string hashes with multiplier 31. With hashes 1, 2 and 3 the result is
      // (1 × 31 + 2) × 31 + 3 = 1026. Field order matters, so swapping the order ID and the token
      // changes the hash.
      String value = this.productId;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.orderId;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.purchaseToken;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PurchaseDetails) {
            PurchaseDetails other = (PurchaseDetails)o;
            // All three fields must match, so two purchases of the same product with different
            // order IDs are unequal.
            if (Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.orderId, other.orderId) && Intrinsics.areEqual(this.purchaseToken, other.purchaseToken)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
