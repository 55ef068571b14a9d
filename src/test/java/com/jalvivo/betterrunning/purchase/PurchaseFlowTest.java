/*
 * Sets up a lifetime purchase as both owned and as the result of the buy flow, with remote-config
 * prices, before the buy button is tapped. It then answers the store's activity result by hand and
 * follows congrats to the main screen. The test checks the analytics event, the unlocked workout
 * and the one purchase posted to the backend.
 */
package com.jalvivo.betterrunning.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import analytics.services.AnalyticsServices;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalvivo.betterrunning.host.HostedAppTest;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Prices and registered purchases: a purchase the test registers is priced from the remote config, reaches the server, unlocks the locked workout, congrats leads to the main screen. */
public class PurchaseFlowTest extends HostedAppTest {
  @Test
  public void boughtLifetimeIsPostedUnlocksTheWorkoutAndCongratsLeadsToTheMainScreen() throws Exception {
    drive(ONBOARDING + "\nclick action_discover\nclick tvNameClosed");
    // The same purchase is registered as owned and as the buy result, so the store's list and the
    // flow's answer agree.
    Purchase bought = new Purchase("running_59.99_lifetime_1.0", "order-1", "token-1");
    RxBilling.registerTestPurchase("inapp", bought);
    RxBillingFlow.registerTestBuyResult(bought);
    // The US row for this product supplies 7.5 and 1.5, which the purchase event below must show.
    FirebaseRemoteConfig.setTestValue("android_fb_purchase_value", "[{\"subscription_id\":\"running_59.99_lifetime_1.0\","
        + "\"country\":\"US\",\"purchased_value_to_sum\":7.5,\"start_trial_value_to_sum\":1.5},"
        + "{\"subscription_id\":\"ELSE\",\"country\":\"ELSE\",\"purchased_value_to_sum\":1,\"start_trial_value_to_sum\":1}]");
    drive("click btnGetLifetimeSubscription");
    // The store's answer to the buy flow (request 101), which the billing stand-in leaves to tests.
    shadowOf(resumedActivity()).callOnActivityResult(101, Activity.RESULT_OK, new Intent());
    String congrats = lastScreen(drive("screen"));
    // From a closed workout congrats starts the main screen afresh: the result that Discover
    // waited for (to open the pending workout) never reaches it.
    String t = drive("click btnGetStarted\nclick action_discover");
    String main = lastScreen(t);

    assertTrue(congrats, congrats.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity"));
    assertTrue(main, main.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.main.MainActivity"));
    assertFalse(t, t.contains("WorkoutInfoActivity"));
    String sent = AnalyticsServices.sent().toString();
    // price is the row's purchased_value_to_sum (7.5) and price_local its start_trial_value_to_sum
    // (1.5), with currency USD.
    assertTrue(sent, sent.contains("firebase purchase/purchase {product_id=running_59.99_lifetime_1.0, price=7.5, price_local=1.5, currency=USD}"));
    // unlocking and the post wait for the device registration (the sync runs per registered device)
    assertTrue(main, main.contains("\"Session 2: Eight-minute blocks\"") && !main.contains("tvNameClosed"));
    List<Map<String, Object>> posted = backend.purchases();
    // Exactly one post, of kind product, carrying the purchase's product id and token.
    assertEquals(posted.toString(), 1, posted.size());
    assertEquals("product", posted.get(0).get("kind"));
    assertEquals("running_59.99_lifetime_1.0", posted.get(0).get("product_id"));
    assertEquals("token-1", posted.get(0).get("purchase_token"));
  }
}
