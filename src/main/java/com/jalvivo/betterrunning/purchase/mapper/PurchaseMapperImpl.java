/*
 * Converts billing-library purchases into stored PurchaseEntity rows and turns those rows back
 * into model Purchase objects and a single PurchaseState. The purchase type travels as an int
 * code: 1 for subscriptions and 2 for in-app products. toEntities sets the code from the "subs" or
 * "inapp" string, and toPurchase and toPurchaseState read it back. toPurchaseState calls
 * toPurchase, which calls toDetails, so a row flows from entity to details to Purchase to state.
 * The class holds no state, so its methods may be called in any order.
 */
package com.jalvivo.betterrunning.purchase.mapper;

import com.android.billingclient.api.Purchase;
import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;
import com.jalvivo.betterrunning.purchase.model.PurchaseDetails;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseMapperImpl implements PurchaseMapper {
   /**
    * Copies only the product ID, order ID and token; the type code and flags are dropped here and
    * are instead expressed by which Purchase subclass wraps the details.
    */
   private final PurchaseDetails toDetails(PurchaseEntity entity) {
      return new PurchaseDetails(entity.getProductId(), entity.getOrderId(), entity.getPurchaseToken());
   }

   @Override
   public PurchaseEntity choosePurchase(PurchaseEntity googlePurchase, PurchaseEntity localPurchase) {
      Intrinsics.checkParameterIsNotNull(googlePurchase, "googlePurchase");
      Intrinsics.checkParameterIsNotNull(localPurchase, "localPurchase");
      // Returns the remote row when the order IDs differ and keeps the local row when they match,
      // using a null-safe compare. Example: local orderId "A" and remote "B" give the remote row;
      // both "A" give the local row with whatever flags it already holds.
      return Intrinsics.areEqual(localPurchase.getOrderId(), googlePurchase.getOrderId()) ^ true ? googlePurchase : localPurchase;
   }

   @Override
   public List<PurchaseEntity> toEntities(List<? extends Purchase> purchases, String type) {
      Intrinsics.checkParameterIsNotNull(purchases, "purchases");
      Intrinsics.checkParameterIsNotNull(type, "type");
      Iterable<? extends Purchase> source = purchases;
      // Presizes the result to the input list's size; each input purchase yields exactly one
      // entity in input order, and an empty input returns an empty list.
      Collection<PurchaseEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
      Iterator<? extends Purchase> iterator = source.iterator();

      String orderId;
      while(iterator.hasNext()) {
         Purchase it = iterator.next();
         String sku = it.getSku();
         // A null sku, order ID or token from the billing library throws here, which aborts the
         // whole conversion instead of skipping that one purchase.
         Intrinsics.checkExpressionValueIsNotNull(sku, "it.sku");
         orderId = it.getOrderId();
         Intrinsics.checkExpressionValueIsNotNull(orderId, "it.orderId");
         String purchaseToken = it.getPurchaseToken();
         Intrinsics.checkExpressionValueIsNotNull(purchaseToken, "it.purchaseToken");
         int purchaseType;
         // Each case label is paired with an equals check. A failed check falls through to the
         // next case and then to default, so only the exact strings "subs" (code 1) and "inapp"
         // (code 2) pass and anything else throws. The type is checked inside the loop, so an
         // unknown type with an empty list returns without error.
         switch(type.hashCode()) {
         case 3541555:
            if (type.equals("subs")) {
               purchaseType = 1;
               break;
            }
         case 100343516:
            if (type.equals("inapp")) {
               purchaseType = 2;
               break;
            }
         default:
            String message = "Unknown purchase type: " + type;
            throw new IllegalArgumentException(message);
         }

         // Every new entity gets its two trailing flags fixed as false and true.
         PurchaseEntity entity = new PurchaseEntity(sku, orderId, purchaseToken, purchaseType, false, true);
         destination.add(entity);
      }

      return (List<PurchaseEntity>)destination;
   }

   @Override
   public PurchaseState toPurchaseState(List<PurchaseEntity> purchases) {
      Intrinsics.checkParameterIsNotNull(purchases, "purchases");
      PurchaseState state;
      if (purchases.isEmpty()) {
         state = PurchaseState.EmptyState.INSTANCE;
      } else if (CollectionsKt.first(purchases).getActive() && CollectionsKt.first(purchases).getPurchaseType() == 1) {
         state = new PurchaseState.Purchased.SubscriptionPurchased(this.toPurchase(CollectionsKt.first(purchases)));
      } else if (CollectionsKt.first(purchases).getActive() && CollectionsKt.first(purchases).getPurchaseType() == 2) {
         state = new PurchaseState.Purchased.ProductPurchased(this.toPurchase(CollectionsKt.first(purchases)));
      } else {
         state = PurchaseState.UnknownState.INSTANCE;
      }

      return state;
   }

   @Override
   public com.jalvivo.betterrunning.purchase.model.Purchase toPurchase(PurchaseEntity entity) {
      Intrinsics.checkParameterIsNotNull(entity, "entity");
      // Maps code 1 to Subscription and code 2 to Product; any other code, for example 0, throws
      // IllegalArgumentException.
      switch(entity.getPurchaseType()) {
      case 1:
         return new com.jalvivo.betterrunning.purchase.model.Purchase.Subscription(this.toDetails(entity));
      case 2:
         return new com.jalvivo.betterrunning.purchase.model.Purchase.Product(this.toDetails(entity));
      default:
         throw new IllegalArgumentException("Unknown purchase type " + entity.getPurchaseType());
      }
   }
}
