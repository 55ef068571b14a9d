/*
 * Checks the profile, its pickers, settings, feedback, the debug panel and subscription
 * management, with each test starting from onboarding through drive. Assertions read screen dumps,
 * the shadowed WebView's last loaded URL, the clipboard, the app's SharedPreferences and SQLite
 * database, the analytics events recorded by AnalyticsServices, and the backend's user and
 * purchases for the device id. One test registers a purchase with RxBilling before opening
 * settings, so the debug panel has a product to consume.
 */
package com.jalvivo.betterrunning.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import analytics.services.AnalyticsServices;
import com.android.billingclient.api.Purchase;
import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.host.HostedAppTest;
import com.jalvivo.rxbilling.client.RxBilling;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The profile, its pickers, settings, feedback, the debug panel and subscription management from the app's start. */
public class ProfileSettingsJobsTest extends HostedAppTest {
  private static final String UUID = "a1b2c3d4e5f60718"; // the ANDROID_ID the host gives the device
  private final Application app = RuntimeEnvironment.getApplication();

  private String openSettings() throws Exception {
    // A toolbar tap on the profile opens settings; the settings tests start from there.
    return lastScreen(drive(ONBOARDING + "\nclick action_profile\nclick toolbar"));
  }

  @Test
  public void profileShowsTheUserFromOnboardingInImperialUnits() throws Exception {
    String screen = lastScreen(drive(ONBOARDING + "\nclick action_profile"));

    assertTrue(screen, screen.contains("tvParameter MaterialTextView \"Distance goal\""));
    assertTrue(screen, screen.contains("tvParameterValue MaterialTextView \"5,0 mi\""));
    assertTrue(screen, screen.contains("tvParameterValue MaterialTextView \"Beginner\""));
    assertTrue(screen, screen.contains("tvParameterValue MaterialTextView \"Lose weight\""));
  }

  @Test
  public void pickedValuesAreShownSavedAndTheUnitSwitchIsKept() throws Exception {
    // Level item 2 and goal item 1 are picked and saved. The height picker's switchUnits then
    // changes the units before the final save.
    drive(ONBOARDING + "\nclick action_profile\nclick paramLevel\nclick list 2\nclick btnSave"
        + "\nclick paramGoals\nclick list 1\nclick btnSave\nclick paramHeight\nclick switchUnits");
    String screen = lastScreen(drive("click btnSave\nwait 500"));
    String weightPicker = lastScreen(drive("click paramWeight"));

    // After the switch, height reads 170.2 cm and the distance goal 8,0 km, so the unit change
    // applies to every value, not only to the picker where it was made.
    assertTrue(screen, screen.contains("\"170.2 cm\""));
    assertTrue(screen, screen.contains("\"8,0 km\""));
    assertTrue(screen, screen.contains("\"Experienced\""));
    assertTrue(screen, screen.contains("\"Lose weight, Stay fit\""));
    assertTrue(weightPicker, weightPicker.contains("tvUnit MaterialTextView \"kg\""));
    // The switch is kept as false under MeasurementSystem, in the preferences file named from
    // app_name plus "PreferencesImpl".
    assertEquals(false, app.getSharedPreferences(app.getString(R.string.app_name) + "PreferencesImpl",
        Context.MODE_PRIVATE).getAll().get("MeasurementSystem"));
    // The backend holds the same choices: height 170.2, run_activity 3 for list item 2, and goal
    // ids 1 and 2 for the two goals shown.
    Map<String, Object> user = backend.user(UUID);
    assertEquals(170.2, ((Number) user.get("height")).doubleValue(), 0.01);
    assertEquals(3, ((Number) user.get("run_activity")).intValue());
    assertEquals(Arrays.asList(1, 2), user.get("goals"));
  }

  @Test
  public void imperialHeightAndWeightShowBackAsPicked() throws Exception {
    // In imperial units the height picker takes feet and inches, so main part 5 and decimal part 3
    // show as "5 ft, 3 in". Weight takes pounds plus a decimal part.
    String screen = lastScreen(drive(ONBOARDING + "\nclick action_profile\nclick paramHeight\nclick npMainPart 5"
        + "\nclick npDecimalPart 3\nclick btnSave\nwait 500\nclick paramWeight\nclick npMainPart 150"
        + "\nclick npDecimalPart 0\nclick btnSave\nwait 500"));
    // Reopening the weight picker shows it starts from the saved 150 and 0.
    String weightPicker = lastScreen(drive("click paramWeight"));

    assertTrue(screen, screen.contains("\"5 ft, 3 in\""));
    assertTrue(screen, screen.contains("\"150.0 lbs\""));
    assertTrue(weightPicker, weightPicker.contains("npMainPart NumberPicker \"150\"")
        && weightPicker.contains("npDecimalPart NumberPicker \"0\""));
  }

  @Test
  public void settingsRowsOpenTheAssetPagesAndTheDebugPanelAndTheArrowsGoBack() throws Exception {
    String settings = openSettings();
    // Each URL is read right after its page opens, because shadowWebViewUrl looks in whichever
    // activity is resumed.
    String terms = lastScreen(drive("click btnTerms"));
    String termsUrl = shadowWebViewUrl();
    String privacy = lastScreen(drive("click toolbar\nclick btnPrivacyPolicy")); // the page's back arrow
    String privacyUrl = shadowWebViewUrl();
    String billing = lastScreen(drive("back\nclick btnBillingTerms"));
    String billingUrl = shadowWebViewUrl();
    String debug = lastScreen(drive("back\nclick tvAppInfo")); // feedback: the next test
    String profile = lastScreen(drive("click toolbar\nclick toolbar")); // the panel's and settings' arrows

    assertTrue(settings, settings.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.settings.SettingsActivity"));
    assertTrue(terms, terms.contains("tvTitle MaterialTextView \"Terms and Conditions\""));
    assertEquals("file:///android_asset/pages/terms.html", termsUrl);
    assertTrue(privacy, privacy.contains("\"Privacy Policy\""));
    assertEquals("file:///android_asset/pages/privacy-policy.html", privacyUrl);
    assertTrue(billing, billing.contains("\"Subscription Terms\""));
    assertEquals("file:///android_asset/pages/billing-terms-android.html", billingUrl);
    assertTrue(debug, debug.contains("settings.debug.DebugPanelActivity"));
    assertTrue(profile, profile.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.main.MainActivity")
        && profile.contains("paramDistanceGoal"));
  }

  @Test
  public void subscriptionRowShowsTheStateAndOpensTheSubscriptionScreenFromSettings() throws Exception {
    openSettings();
    // With no purchases, management reads Not subscribed. btnSubscriptions opens the paywall, the
    // lifetime button there is refused, and back returns through management to settings.
    String management = lastScreen(drive("click btnSubscriptionManagement"));
    String paywall = lastScreen(drive("click btnSubscriptions"));
    String refused = lastScreen(drive("click btnGetLifetimeSubscription"));
    String closed = lastScreen(drive("back"));
    String settings = lastScreen(drive("back"));
    // Read after the whole flow, so the events of every tap are in the list.
    String sent = AnalyticsServices.sent().toString();

    assertTrue(management, management.startsWith(
        "screen: com.jalvivo.betterrunning.presentation.sections.settings.subscription.SubscriptionManagementActivity"));
    assertTrue(management, management.contains("tvSubscriptionType MaterialTextView \"Not subscribed\""));
    assertTrue(management, management.contains("\"How do I cancel?\""));
    assertTrue(paywall, paywall.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity"));
    assertTrue(refused, refused.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionActivity"));
    assertTrue(closed, closed.contains("tvSubscriptionType MaterialTextView \"Not subscribed\""));
    assertTrue(settings, settings.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.settings.SettingsActivity"));
    // Reached from settings, the events carry the "settings/" prefix; the same paywall opened from
    // Discover in PaywallTest logs "programs/".
    assertTrue(sent, sent.contains("settings/settings_element_tap {screen_name=settings, element=subscription}"));
    assertTrue(sent, sent.contains("settings/sale_confirmation_refuse") && sent.contains("settings/sale_screen_close_tap"));
    // A refused purchase posts nothing to the backend.
    assertTrue(backend.purchases().isEmpty());
  }

  /**
   * Uses the WebView with id webView in the resumed activity, so it must run while the page is in
   * front.
   */
  private String shadowWebViewUrl() {
    return org.robolectric.Shadows.shadowOf((android.webkit.WebView) resumedActivity().findViewById(R.id.webView)).getLastLoadedUrl();
  }

  @Test
  public void feedbackRatesInTheStoreOrSendsAnEmailAndIsStored() throws Exception {
    openSettings();
    // Yes shows the thank-you screen, and a second yes leaves for the store listing. No opens a
    // text field, whose text is sent as an email.
    String thanks = lastScreen(drive("click btnFeedback\nclick btnYes"));
    String rated = drive("click btnYes");
    String written = drive("click btnFeedback\nclick btnNo\ntype etFeedback Too few programs\nclick btnSend");

    assertTrue(thanks, thanks.contains("\"Thank you!\""));
    assertTrue(rated, rated.contains("outside intent: action=android.intent.action.VIEW"
        + " data=https://play.google.com/store/apps/details?id=com.jalvivo.betterrunning"));
    assertTrue(written, written.contains("outside intent: action=android.intent.action.SENDTO data=mailto:"));
    assertTrue(written, written.contains("android.intent.extra.TEXT=Too few programs"));
    // After feedback, feedbackLeft in FeedbackStatus reads 1. Try-with-resources closes the cursor
    // and the database even when an assertion fails.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("better_running.db").getPath(), null, 0);
        Cursor c = db.rawQuery("SELECT feedbackLeft FROM FeedbackStatus", null)) {
      assertTrue(c.moveToFirst());
      assertEquals(1, c.getInt(0));
    }
  }

  @Test
  public void debugPanelShowsCopiesRemovesTheUserAndConsumesProducts() throws Exception {
    // The registered inapp purchase gives the consume action a product to remove.
    RxBilling.registerTestPurchase("inapp", new Purchase("lifetime", "GPA.1", "token-1"));
    openSettings();
    String panel = lastScreen(drive("click tvAppInfo\nclick tvDeviceIdValue"));
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    // Tapping the device id copies it, and the panel must show the same text as the clipboard.
    String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    // With a wrong key the backend user is kept, and it is read afterwards as afterWrongKey.
    drive("click tvConsumeUser\ntype etKey wrong\nclick button1\nwait 500");
    Map<String, Object> afterWrongKey = backend.user(UUID);
    // This key is accepted and deletes the backend user, so backend.user returns null afterwards.
    drive("click tvConsumeUser\ntype etKey CONSUME_USER_KEY_PLACEHOLDER\nclick button1\nwait 500");
    // The code keeps the products row hidden; its listener is what a tap would reach.
    resumedActivity().findViewById(R.id.tvConsumeProducts).performClick();
    drive("wait 500");

    // The user id comes from the backend record read before the deletion.
    long userId = ((Number) afterWrongKey.get("id")).longValue();
    assertTrue(panel, panel.contains("tvUserIdValue MaterialTextView \"" + userId + "\""));
    assertTrue(panel, panel.contains("tvDeviceIdValue MaterialTextView \"" + copied + "\""));
    assertTrue(panel, panel.matches("(?s).*tvPushTokenValue MaterialTextView \"[^\"]+\".*"));
    assertTrue(panel, panel.contains("tvPurchasesValue MaterialTextView \""));
    assertNotNull(afterWrongKey);
    assertNull(backend.user(UUID));
    // After consuming, RxBilling reports no inapp purchases.
    assertTrue(new RxBilling(app).getPurchases("inapp").blockingGet().isEmpty());
  }
}
