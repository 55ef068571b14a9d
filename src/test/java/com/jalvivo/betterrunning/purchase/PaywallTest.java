/*
 * Opens the locked workout from Discover, checks the paywall's prices, refuses the lifetime
 * purchase and goes back, then checks that nothing was bought or posted.
 */
package com.jalvivo.betterrunning.purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics.services.AnalyticsServices;
import com.jalvivo.betterrunning.host.HostedAppTest;
import org.junit.Test;

/** The subscription screen: the paywall of a locked workout shows its products; buying ends unpaid; close keeps it locked. */
public class PaywallTest extends HostedAppTest {

  @Test
  public void lockedWorkoutOpensThePaywallWhereBuyingIsRefusedAndCloseKeepsItLocked() throws Exception {
    drive(ONBOARDING + "\nclick action_discover");
    // tvNameClosed is the locked workout's entry on Discover.
    String paywall = lastScreen(drive("click tvNameClosed"));
    String refused = lastScreen(drive("click btnGetLifetimeSubscription"));
    // Read before back, so only the events up to the refused purchase are checked.
    String sent = AnalyticsServices.sent().toString();
    String closed = lastScreen(drive("back"));

    assertTrue(paywall, paywall.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity"));
    assertTrue(paywall, paywall.contains("\"Lifetime: $59.99\"") && paywall.contains("\"1 month: $9.99 after 3 free days\"")
        && paywall.contains("\"6 months: $41.94 after 7 free days\""));
    assertTrue(refused, refused.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity"));
    assertTrue(sent, sent.contains("programs/sale_confirmation_refuse"));
    assertTrue(closed, closed.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.main.MainActivity"));
    // Back returns to Discover with the workout still locked and no info screen opened.
    assertTrue(closed, closed.contains("tvNameClosed"));
    assertFalse(closed, closed.contains("WorkoutInfo"));
    assertTrue(backend.purchases().isEmpty());
  }
}
