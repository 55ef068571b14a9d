/*
 * Immutable pair of product SKUs for the subscription screen: the SKU currently selected and the
 * SKU being promoted. Both are required to be non-null, and equality, hashing and toString all
 * depend on both fields.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription;

import com.jalvivo.betterrunning.purchase.model.ProductSku;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingSubscriptionParams {
   private final ProductSku pushingSubscription;
   private final ProductSku selectedSkuItem;

   public OnboardingSubscriptionParams() {
      // A mask of 3 sets both bits, so the nulls are ignored and the fields become
      // ThreeMonthNoTrialSku (selected) and Yearly19Sku (pushing).
      this((ProductSku)null, (ProductSku)null, 3, (DefaultConstructorMarker)null);
   }

   public OnboardingSubscriptionParams(ProductSku selectedSkuItem, ProductSku pushingSubscription) {
      // Each check throws if its argument is null, so a built instance never holds null fields.
      Intrinsics.checkParameterIsNotNull(selectedSkuItem, "selectedSkuItem");
      Intrinsics.checkParameterIsNotNull(pushingSubscription, "pushingSubscription");
      this.selectedSkuItem = selectedSkuItem;
      this.pushingSubscription = pushingSubscription;
   }

   // Bits of the mask select the default SKU for the matching argument
   public OnboardingSubscriptionParams(ProductSku selectedSkuItem, ProductSku pushingSubscription, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, mask 2 keeps the given selectedSkuItem and replaces pushingSubscription with
      // Yearly19Sku, while mask 0 keeps both arguments.
      this((defaultsMask & 1) != 0 ? ProductSku.SubscriptionSku.ThreeMonthNoTrialSku.INSTANCE : selectedSkuItem,
              (defaultsMask & 2) != 0 ? ProductSku.SubscriptionSku.Yearly19Sku.INSTANCE : pushingSubscription);
   }

   public final ProductSku getPushingSubscription() {
      return this.pushingSubscription;
   }

   public final ProductSku getSelectedSkuItem() {
      return this.selectedSkuItem;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same reference is equal at once; otherwise the labeled block breaks out to true only
      // when both fields match by null-tolerant areEqual, and any other case returns false.
      if(this != other) {
         check: {
            if(other instanceof OnboardingSubscriptionParams) {
               OnboardingSubscriptionParams params = (OnboardingSubscriptionParams)other;
               if(Intrinsics.areEqual(this.selectedSkuItem, params.selectedSkuItem) && Intrinsics.areEqual(this.pushingSubscription, params.pushingSubscription)) {
                  break check;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      ProductSku selected = this.selectedSkuItem;
      // Null fields hash as 0, giving 31 * selectedHash + pushingHash; with hashes 2 and 5 this
      // yields 67.
      int pushingHash = 0;
      int selectedHash;
      if(selected != null) {
         selectedHash = selected.hashCode();
      } else {
         selectedHash = 0;
      }

      ProductSku pushing = this.pushingSubscription;
      if(pushing != null) {
         pushingHash = pushing.hashCode();
      }

      return selectedHash * 31 + pushingHash;
   }

   @Override
   public String toString() {
      return "OnboardingSubscriptionParams(selectedSkuItem=" + this.selectedSkuItem + ", pushingSubscription=" + this.pushingSubscription + ")";
   }
}
