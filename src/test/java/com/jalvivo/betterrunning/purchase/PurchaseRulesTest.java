/*
 * Checks the mapping from stored purchases to a subscription state and the sources of the prices,
 * without the hosted app. Trampoline schedulers make every Single and Completable finish on the
 * test thread. After each test, the shared static state (scheduler provider, registered purchases,
 * remote config values and sent events) is reset.
 */
package com.jalvivo.betterrunning.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.services.AnalyticsServices;
import app.remoteconfig.pricing.local.repository.RemoteConfigRepository;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;
import com.jalvivo.betterrunning.domain.schedulers.SchedulerProvider;
import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider;
import com.jalvivo.betterrunning.purchase.mapper.PurchaseMapperImpl;
import com.jalvivo.betterrunning.purchase.model.ProductSku;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.rxbilling.client.RxBilling;
import g.e.a.a.mapping.PriceMapperImpl;
import g.e.a.a.model.response.Price;
import g.e.a.a.purchase.LocalPurchasesRequest;
import g.e.a.a.purchase.PurchaseSyncUseCase;
import io.reactivex.Scheduler;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the subscription state and the prices rest on: which stored purchase gives the state, and where prices come from. */
public class PurchaseRulesTest {
  private final PurchaseMapperImpl mapper = new PurchaseMapperImpl();
  private final RemoteConfigRepository config =
      new RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), new Gson(), new PriceMapperImpl());

  /**
   * Trampoline runs io and main-thread work on the calling thread, so blockingGet and
   * blockingAwait return with all work done.
   */
  @Before
  public void immediateSchedulers() {
    Schedulers.shared.setProvider(new SchedulerProvider() {
      @Override public Scheduler mainThread() { return io.reactivex.schedulers.Schedulers.trampoline(); }
      @Override public Scheduler io() { return io.reactivex.schedulers.Schedulers.trampoline(); }
    });
  }

  /**
   * These are static and shared, so without this reset the values from one test would carry into
   * the next.
   */
  @After
  public void clearStandIns() {
    Schedulers.shared.setProvider(null);
    RxBilling.clearTestPurchases();
    FirebaseRemoteConfig.clearTestValues();
    AnalyticsServices.clearSent();
  }

  @Test
  public void storeListsSubscriptionsFirstAndOnlyAnActiveFirstPurchaseCountsAsBought() {
    // The inapp purchase is registered first, yet the store lists the subscription first.
    RxBilling.registerTestPurchase("inapp", new Purchase("running_59.99_lifetime_1.0", "o-2", "t-2"));
    RxBilling.registerTestPurchase("subs", new Purchase("running_9.99_1m_1.0_trial_3d", "o-1", "t-1"));

    List<PurchaseEntity> owned = new RxGoogleStore(new RxBilling(null), mapper).getPurchases().blockingGet();

    assertEquals(2, owned.size());
    assertEquals("running_9.99_1m_1.0_trial_3d", owned.get(0).getProductId());
    // With both owned, the state is the subscription.
    assertTrue(mapper.toPurchaseState(owned) instanceof PurchaseState.Purchased.SubscriptionPurchased);
    assertEquals(PurchaseState.EmptyState.INSTANCE, mapper.toPurchaseState(Collections.<PurchaseEntity>emptyList()));
    // An entity built with these flags maps to UnknownState, not a purchased state, so a stored
    // purchase alone does not count as bought.
    PurchaseEntity lapsed = new PurchaseEntity("running_9.99_1m_1.0_trial_3d", "o-1", "t-1", 1, true, false);
    assertEquals(PurchaseState.UnknownState.INSTANCE, mapper.toPurchaseState(Collections.singletonList(lapsed)));
  }

  @Test
  public void pricesFallBackToTheDefaultTableWithoutAConfigAndToTheSkuPriceOnABadOne() {
    // With no config value, the default table gives the same SKU 3.0 for "us" and 2.0 for "DE".
    Price us = config.getProductPrices().blockingGet().priceFor("running_9.99_1m_1.0_7dtrial", "us");
    Price de = config.getProductPrices().blockingGet().priceFor("running_9.99_1m_1.0_7dtrial", "DE");
    assertEquals(new Price(3.0, 3.0), us);
    assertEquals(new Price(2.0, 2.0), de);

    // This row lacks start_trial_value_to_sum, and the event below then carries the SKU's own
    // 59.99 for both prices instead of 7.5.
    FirebaseRemoteConfig.setTestValue("android_fb_purchase_value",
        "[{\"subscription_id\":\"running_59.99_lifetime_1.0\",\"country\":\"US\",\"purchased_value_to_sum\":7.5}]");
    Analytics analytics = new Analytics(null, null, 0, 0, 0, 0);
    analytics.enable();
    // The locale provider is fixed to US, so the sync looks prices up for that country.
    PurchaseSyncUseCase sync = new PurchaseSyncUseCase(config, new LocaleProvider() {
      @Override public String getLanguageTag() { return "US"; }
      @Override public Locale getLocale() { return Locale.US; }
    }, analytics);
    sync.setRequest(new LocalPurchasesRequest(ProductSku.LifetimeSku.Lifetime59Sku.INSTANCE));
    sync.prepareCompletable().blockingAwait();

    String sent = AnalyticsServices.sent().toString();
    assertTrue(sent, sent.contains("purchase/purchase {product_id=running_59.99_lifetime_1.0, price=59.99, price_local=59.99, currency=USD}"));
  }
}
