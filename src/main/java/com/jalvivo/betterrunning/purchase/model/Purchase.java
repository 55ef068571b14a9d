/*
 * Models an owned purchase as one of two final kinds, Subscription or Product, each wrapping a
 * PurchaseDetails value. The mapper picks the kind from the stored type code, and PurchaseState
 * wraps the result. Equality is by kind plus details, so a Subscription and a Product with
 * identical details are unequal even though their hash codes match.
 */
package com.jalvivo.betterrunning.purchase.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Purchase {
   /**
    * The subclasses keep their own details field and override getDetails, so reads go through the
    * subclass copy, which holds the same reference.
    */
   private final PurchaseDetails details;

   public abstract PurchaseDetails getDetails();

   private Purchase(PurchaseDetails details) {
      this.details = details;
   }

   public Purchase(PurchaseDetails details, DefaultConstructorMarker marker) {
      this(details);
   }

   public static final class Subscription extends Purchase {
      private final PurchaseDetails details;

      @Override
      public PurchaseDetails getDetails() {
         return this.details;
      }

      public Subscription(PurchaseDetails purchaseDetails) {
         super(purchaseDetails, (DefaultConstructorMarker)null);
         // A null purchaseDetails is rejected here, after the base constructor has already run.
         Intrinsics.checkParameterIsNotNull(purchaseDetails, "purchaseDetails");
         this.details = purchaseDetails;
      }

      @Override
      public String toString() {
         return "Subscription(purchaseDetails=" + this.getDetails() + ")";
      }

      @Override
      public int hashCode() {
         PurchaseDetails details = this.getDetails();
         // The null branch keeps hashCode total; for equal details the result matches Product's
         // hash.
         return details != null ? details.hashCode() : 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this != o) {
            // Requires the same subclass, so a Product never equals a Subscription.
            if (o instanceof Purchase.Subscription) {
               Purchase.Subscription other = (Purchase.Subscription)o;
               if (Intrinsics.areEqual(this.getDetails(), other.getDetails())) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   public static final class Product extends Purchase {
      private final PurchaseDetails details;

      @Override
      public PurchaseDetails getDetails() {
         return this.details;
      }

      public Product(PurchaseDetails purchaseDetails) {
         super(purchaseDetails, (DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(purchaseDetails, "purchaseDetails");
         this.details = purchaseDetails;
      }

      @Override
      public String toString() {
         return "Product(purchaseDetails=" + this.getDetails() + ")";
      }

      @Override
      public int hashCode() {
         PurchaseDetails details = this.getDetails();
         return details != null ? details.hashCode() : 0;
      }

      @Override
      public boolean equals(Object o) {
         if (this != o) {
            if (o instanceof Purchase.Product) {
               Purchase.Product other = (Purchase.Product)o;
               if (Intrinsics.areEqual(this.getDetails(), other.getDetails())) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
