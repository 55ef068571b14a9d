/*
 * Defines the fixed catalogue of purchasable SKUs as singleton objects, each carrying a store ID
 * string, a price as a double and a currency. Two abstract branches split them into recurring
 * subscriptions and one-off lifetime products. Every concrete SKU passes a null currency with flag
 * 4, so the base constructor substitutes USD for all of them. The Companion exposes the whole
 * catalogue as a list and looks up an entry by its exact ID string, throwing when none matches.
 */
package com.jalvivo.betterrunning.purchase.model;

import java.util.Currency;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductSku {
   /**
    * Created in the static block below; it holds no state of its own, only the catalogue listing
    * and the lookup.
    */
   public static final Companion Companion;
   private final String sku;
   private final double price;
   /**
    * Never null for the SKUs declared here, because the flag-4 path always supplies USD.
    */
   private final Currency currency;

   public final Currency getCurrency() {
      return this.currency;
   }

   /**
    * Overridden in both branches to return the branch's own copy of the ID, which holds the same
    * value that was passed to this base.
    */
   public String getSku() {
      return this.sku;
   }

   public double getPrice() {
      return this.price;
   }

   /**
    * Reached only through the marker constructor below, so all currency defaulting goes through
    * that one path.
    */
   private ProductSku(String sku, double price, Currency currency) {
      this.sku = sku;
      this.price = price;
      this.currency = currency;
   }

   /**
    * The marker argument is ignored and only bit 4 of mask is tested: a mask of 4 or 5 gives USD,
    * while 0 keeps the passed currency, null included.
    */
   ProductSku(String sku, double price, Currency currency, int mask, DefaultConstructorMarker marker) {
      // Flag 4 means no currency was passed, so USD is used.
      this(sku, price, (mask & 4) != 0 ? Currency.getInstance("USD") : currency);
   }

   static {
      Companion = new Companion((DefaultConstructorMarker)null);
   }

   /**
    * Base for recurring SKUs; the nested singletons below are its concrete instances, each built
    * once through the marker constructor.
    */
   public abstract static class SubscriptionSku extends ProductSku {
      private final String sku;
      private final double price;

      @Override
      public String getSku() {
         return this.sku;
      }

      @Override
      public double getPrice() {
         return this.price;
      }

      /**
       * Passes a null currency with flag 4 so the base falls back to USD, then keeps its own
       * copies of ID and price for the overriding getters.
       */
      private SubscriptionSku(String sku, double price) {
         super(sku, price, (Currency)null, 4, (DefaultConstructorMarker)null);
         this.sku = sku;
         this.price = price;
      }

      public SubscriptionSku(String sku, double price, DefaultConstructorMarker marker) {
         this(sku, price);
      }

      /**
       * Each nested SKU is an eagerly created singleton whose INSTANCE is built when its class
       * initialises, so the catalogue list and any identity comparison always see the same object.
       */
      public static final class WeeklyNoTrialSku extends SubscriptionSku {
         public static final WeeklyNoTrialSku INSTANCE = new WeeklyNoTrialSku();

         private WeeklyNoTrialSku() {
            super("running_6.99_weekly_no_trial", 6.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class WeeklyTrial3dSku extends SubscriptionSku {
         public static final WeeklyTrial3dSku INSTANCE = new WeeklyTrial3dSku();

         private WeeklyTrial3dSku() {
            super("running_6.99_weekly_3d_trial", 6.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class Monthly9Trial3dSku extends SubscriptionSku {
         public static final Monthly9Trial3dSku INSTANCE = new Monthly9Trial3dSku();

         private Monthly9Trial3dSku() {
            super("running_9.99_1m_1.0_trial_3d", 9.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class Monthly9Trial7dSku extends SubscriptionSku {
         public static final Monthly9Trial7dSku INSTANCE = new Monthly9Trial7dSku();

         private Monthly9Trial7dSku() {
            super("running_9.99_1m_1.0_7dtrial", 9.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class SixMonth41Sku extends SubscriptionSku {
         public static final SixMonth41Sku INSTANCE = new SixMonth41Sku();

         private SixMonth41Sku() {
            super("running_41.94_6m_1.0_7d", 41.94D, (DefaultConstructorMarker)null);
         }
      }

      public static final class SixMonth41Trial3dSku extends SubscriptionSku {
         public static final SixMonth41Trial3dSku INSTANCE = new SixMonth41Trial3dSku();

         private SixMonth41Trial3dSku() {
            super("running_41.99_6m_1.0_3d_trial", 41.94D, (DefaultConstructorMarker)null);
         }
      }

      public static final class Yearly23Sku extends SubscriptionSku {
         public static final Yearly23Sku INSTANCE = new Yearly23Sku();

         private Yearly23Sku() {
            super("running_23.99_yearly_no_trial", 23.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class Yearly59Sku extends SubscriptionSku {
         public static final Yearly59Sku INSTANCE = new Yearly59Sku();

         private Yearly59Sku() {
            super("running_59.99_yearly_no_trial", 59.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class YearlyIntroPriceSku extends SubscriptionSku {
         public static final YearlyIntroPriceSku INSTANCE = new YearlyIntroPriceSku();

         private YearlyIntroPriceSku() {
            super("running_119.99_yearly_introprice", 59.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class YearlyTrial3dSku extends SubscriptionSku {
         public static final YearlyTrial3dSku INSTANCE = new YearlyTrial3dSku();

         private YearlyTrial3dSku() {
            super("running_59.99_year_3d_trial", 59.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class MonthlyNoTrialSku extends SubscriptionSku {
         public static final MonthlyNoTrialSku INSTANCE = new MonthlyNoTrialSku();

         private MonthlyNoTrialSku() {
            super("running_9.99_month_no_trial", 9.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class Yearly19Sku extends SubscriptionSku {
         public static final Yearly19Sku INSTANCE = new Yearly19Sku();

         private Yearly19Sku() {
            super("running_19.99_year_no_trial", 19.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class Yearly29Sku extends SubscriptionSku {
         public static final Yearly29Sku INSTANCE = new Yearly29Sku();

         private Yearly29Sku() {
            super("running_29.99_year_no_trial", 29.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class OneWeekNoTrialSku extends SubscriptionSku {
         public static final OneWeekNoTrialSku INSTANCE = new OneWeekNoTrialSku();

         private OneWeekNoTrialSku() {
            super("running_4.99_1w_no_trial", 4.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class ThreeMonthNoTrialSku extends SubscriptionSku {
         public static final ThreeMonthNoTrialSku INSTANCE = new ThreeMonthNoTrialSku();

         private ThreeMonthNoTrialSku() {
            super("running_29.99_3m_no_trial", 29.99D, (DefaultConstructorMarker)null);
         }
      }
   }

   /**
    * Base for one-off lifetime SKUs; it mirrors SubscriptionSku, including the USD fallback, so
    * callers tell the two apart only by type.
    */
   public abstract static class LifetimeSku extends ProductSku {
      private final String sku;
      private final double price;

      @Override
      public String getSku() {
         return this.sku;
      }

      @Override
      public double getPrice() {
         return this.price;
      }

      private LifetimeSku(String sku, double price) {
         super(sku, price, (Currency)null, 4, (DefaultConstructorMarker)null);
         this.sku = sku;
         this.price = price;
      }

      public LifetimeSku(String sku, double price, DefaultConstructorMarker marker) {
         this(sku, price);
      }

      public static final class Lifetime149Sku extends LifetimeSku {
         public static final Lifetime149Sku INSTANCE = new Lifetime149Sku();

         private Lifetime149Sku() {
            super("running_149.99_lifetime", 149.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class Lifetime59Sku extends LifetimeSku {
         public static final Lifetime59Sku INSTANCE = new Lifetime59Sku();

         private Lifetime59Sku() {
            super("running_59.99_lifetime_1.0", 59.99D, (DefaultConstructorMarker)null);
         }
      }

      public static final class Lifetime29Sku extends LifetimeSku {
         public static final Lifetime29Sku INSTANCE = new Lifetime29Sku();

         private Lifetime29Sku() {
            super("running_29.99_lifetime_1.0", 29.99D, (DefaultConstructorMarker)null);
         }
      }
   }

   public static final class Companion {
      /**
       * Builds a fresh 18-entry list on each call: the fifteen subscriptions, then the lifetime
       * SKUs in ascending price order 29.99, 59.99, 149.99. findBySku scans the entries in this
       * order.
       */
      public final List<ProductSku> getSku() {
         return CollectionsKt.listOf(new ProductSku[]{(ProductSku)SubscriptionSku.WeeklyNoTrialSku.INSTANCE, (ProductSku)SubscriptionSku.WeeklyTrial3dSku.INSTANCE, (ProductSku)SubscriptionSku.Monthly9Trial3dSku.INSTANCE, (ProductSku)SubscriptionSku.Monthly9Trial7dSku.INSTANCE, (ProductSku)SubscriptionSku.SixMonth41Sku.INSTANCE, (ProductSku)SubscriptionSku.SixMonth41Trial3dSku.INSTANCE, (ProductSku)SubscriptionSku.Yearly23Sku.INSTANCE, (ProductSku)SubscriptionSku.Yearly59Sku.INSTANCE, (ProductSku)SubscriptionSku.YearlyIntroPriceSku.INSTANCE, (ProductSku)SubscriptionSku.YearlyTrial3dSku.INSTANCE, (ProductSku)SubscriptionSku.MonthlyNoTrialSku.INSTANCE, (ProductSku)SubscriptionSku.Yearly19Sku.INSTANCE, (ProductSku)SubscriptionSku.Yearly29Sku.INSTANCE, (ProductSku)SubscriptionSku.OneWeekNoTrialSku.INSTANCE, (ProductSku)SubscriptionSku.ThreeMonthNoTrialSku.INSTANCE, (ProductSku)LifetimeSku.Lifetime29Sku.INSTANCE, (ProductSku)LifetimeSku.Lifetime59Sku.INSTANCE, (ProductSku)LifetimeSku.Lifetime149Sku.INSTANCE});
      }

      /**
       * Linear scan with case-sensitive exact matching, where the first matching entry wins and
       * each call rebuilds the list through getSku. An ID outside the catalogue throws
       * NoSuchElementException instead of returning null, so callers passing store IDs must expect
       * that exception.
       */
      public final ProductSku findBySku(String id) {
         Intrinsics.checkParameterIsNotNull(id, "id");
         for (ProductSku it : this.getSku()) {
            if (Intrinsics.areEqual(it.getSku(), id)) {
               return it;
            }
         }

         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }

      /**
       * Private; the single instance comes through the marker constructor from the outer static
       * block.
       */
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
