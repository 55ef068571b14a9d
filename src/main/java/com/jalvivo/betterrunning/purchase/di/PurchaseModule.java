/*
 * Holds the Application and hands out the purchase-side objects. RxBilling and RxBillingFlow are
 * built from the Application, and the stores, sender and mapper from the values passed in.
 * provideSubscriptionRepository combines sender, local store, Google store, freshness holder and
 * mapper into one repository. Every method creates a new object per call, so any reuse depends on
 * the callers.
 */
package com.jalvivo.betterrunning.purchase.di;

import android.app.Application;

import com.jalvivo.betterrunning.api.BetterRunningApi;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.purchase.GoogleStore;
import com.jalvivo.betterrunning.purchase.LocalStore;
import com.jalvivo.betterrunning.purchase.PurchaseDaoStore;
import com.jalvivo.betterrunning.purchase.PurchaseSender;
import com.jalvivo.betterrunning.purchase.RestPurchaseSender;
import com.jalvivo.betterrunning.purchase.RxGoogleStore;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepositoryImpl;
import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapper;
import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapperImpl;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;

/**
 * Provides the purchase objects (billing client and flow, stores, mapper, repository) bound to the
 * Application passed at construction; the di3 factories call it.
 */
public final class PurchaseModule {
   /**
    * The only state; the two billing methods depend on it, and the rest ignore it.
    */
   private final Application application;

   public PurchaseModule(Application application) {
      this.application = application;
   }

   public final RxBilling provideResourceProvider() {
      return new RxBilling(this.application);
   }

   public final RxBillingFlow provideErrorHandler() {
      return new RxBillingFlow(this.application);
   }

   public final PurchaseMapper providePurchaseMapper() {
      return new PurchaseMapperImpl();
   }

   /**
    * Only the purchase DAO of the database is used.
    */
   public final LocalStore provideLocalStore(AppDatabase database) {
      return new PurchaseDaoStore(database.getPurchaseDao());
   }

   /**
    * The same PurchaseMapper type feeds both this store and the repository; each receives whatever
    * instance the caller passes.
    */
   public final GoogleStore provideGoogleStore(RxBilling rxBilling, PurchaseMapper mapper) {
      return new RxGoogleStore(rxBilling, mapper);
   }

   public final PurchaseSender providePurchaseSender(BetterRunningApi api) {
      return new RestPurchaseSender(api);
   }

   public final SubscriptionRepository provideSubscriptionRepository(PurchaseSender sender, LocalStore localStore, GoogleStore googleStore, FreshnessHolder freshnessHolder, PurchaseMapper mapper) {
      return new SubscriptionRepositoryImpl(sender, localStore, googleStore, freshnessHolder, mapper);
   }
}
