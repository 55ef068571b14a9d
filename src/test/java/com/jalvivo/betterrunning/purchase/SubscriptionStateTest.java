/*
 * Checks, on the app hosted under Robolectric, that a purchase row already in the app's Room
 * database is kept but marked not active once the app has started, and that the app then shows the
 * subscription-expired screen. Leaving that screen with back must end the app rather than fall
 * back to the main screen. The database is opened directly by the test, so the row can be planted
 * before the app starts and read back between the two scripted runs.
 */
package com.jalvivo.betterrunning.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.PurchaseEntity;
import com.jalvivo.betterrunning.host.HostedAppTest;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Purchase sync and the subscription state: at start the store's purchases (none) replace the stored one; the expired state opens the expired screen. */
public class SubscriptionStateTest extends HostedAppTest {

  /**
   * The steps run in a fixed order: plant the row, start the app and reach the expired screen,
   * read the database, then leave the screen. Each read depends on the step before it.
   */
  @Test
  public void storedPurchaseThatTheStoreNoLongerHasOpensTheExpiredScreenWhoseCloseEndsTheApp() throws Exception {
    // The inserted row reaches the app only if this file name matches the database the app opens.
    // Main-thread queries are allowed because the test inserts and reads synchronously.
    AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "better_running.db")
        .allowMainThreadQueries().build();
    // The row is inserted before the first drive call, so it is already stored when the app starts
    // and syncs its purchases.
    db.getPurchaseDao().insert(new PurchaseEntity("running_9.99_1m_1.0_trial_3d", "old-order", "old-token", 1, true, true));

    // The screen is taken right after the first run, before the second run closes it.
    String expired = lastScreen(drive(ONBOARDING + "\nclick action_discover"));
    // The rows are read between the two runs, so the sync must already have changed the row by the
    // time the expired screen is shown.
    List<PurchaseEntity> stored = db.getPurchaseDao().getPurchases().blockingGet();
    // No buy result is registered in this test, so tapping the monthly button does not complete a
    // purchase. Back then has to close the app.
    String closed = lastScreen(drive("click btnGetMonthlySubscription\nback"));
    // The database is closed before the asserts, so a failing assert does not leave it open.
    db.close();

    assertTrue(expired, expired.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.subscription.expired.SubscriptionExpiredActivity"));
    assertEquals(1, stored.size());
    // There is still exactly one row, the same purchase, but it is no longer active.
    assertFalse(stored.get(0).getActive());
    // Neither the main screen nor the expired screen may remain after back, which shows the app
    // has finished.
    assertFalse(closed, closed.contains("MainActivity") || closed.contains("SubscriptionExpiredActivity"));
  }
}
