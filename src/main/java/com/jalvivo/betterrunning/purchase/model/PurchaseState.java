/*
 * Represents the app's purchase status as a closed set of cases: UnknownState, EmptyState, or a
 * Purchased case wrapping a Purchase as either ProductPurchased or SubscriptionPurchased. The
 * mapper's toPurchaseState yields EmptyState for no rows, a Purchased case for an active first row
 * of type 1 or 2, and UnknownState otherwise. DistinctSubscriptionStateUseCase filters these
 * states with distinct, which relies on the equals and hashCode defined here.
 */
package com.jalvivo.betterrunning.purchase.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseState {
   private PurchaseState() {
   }

   /**
    * The marker argument is ignored; this constructor only forwards to the private one.
    */
   public PurchaseState(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * A singleton without an equals override, so it compares by identity; every use shares
    * INSTANCE, so repeats still count as equal.
    */
   public static final class UnknownState extends PurchaseState {
      public static final UnknownState INSTANCE = new UnknownState();

      private UnknownState() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * Singleton returned by the mapper when there are no purchase rows at all.
    */
   public static final class EmptyState extends PurchaseState {
      public static final EmptyState INSTANCE = new EmptyState();

      private EmptyState() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * Groups the two owned-purchase cases so callers can test for any purchase with a single type
    * check.
    */
   public abstract static class Purchased extends PurchaseState {
      private Purchased() {
         super((DefaultConstructorMarker)null);
      }

      public Purchased(DefaultConstructorMarker marker) {
         this();
      }

      public static final class ProductPurchased extends Purchased {
         private final Purchase purchase;

         /**
          * Accepts any Purchase subclass; the mapper pairs this case with a Product.
          */
         public ProductPurchased(Purchase purchase) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkParameterIsNotNull(purchase, "purchase");
            this.purchase = purchase;
         }

         @Override
         public String toString() {
            return "Product(purchase=" + this.purchase + ")";
         }

         @Override
         public int hashCode() {
            Purchase purchase = this.purchase;
            return purchase != null ? purchase.hashCode() : 0;
         }

         @Override
         public boolean equals(Object o) {
            // Equal when the wrapped purchases are equal, which in turn compares kind and all
            // three detail fields.
            if (this != o) {
               if (o instanceof PurchaseState.Purchased.ProductPurchased) {
                  PurchaseState.Purchased.ProductPurchased other = (PurchaseState.Purchased.ProductPurchased)o;
                  if (Intrinsics.areEqual(this.purchase, other.purchase)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }
      }

      public static final class SubscriptionPurchased extends Purchased {
         private final Purchase purchase;

         public SubscriptionPurchased(Purchase purchase) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkParameterIsNotNull(purchase, "purchase");
            this.purchase = purchase;
         }

         @Override
         public String toString() {
            return "Subscription(purchase=" + this.purchase + ")";
         }

         @Override
         public int hashCode() {
            Purchase purchase = this.purchase;
            return purchase != null ? purchase.hashCode() : 0;
         }

         @Override
         public boolean equals(Object o) {
            if (this != o) {
               // A SubscriptionPurchased never equals a ProductPurchased, even when both wrap the
               // same Purchase.
               if (o instanceof PurchaseState.Purchased.SubscriptionPurchased) {
                  PurchaseState.Purchased.SubscriptionPurchased other = (PurchaseState.Purchased.SubscriptionPurchased)o;
                  if (Intrinsics.areEqual(this.purchase, other.purchase)) {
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
}
