package com.jalvivo.betterrunning.presentation.sections.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import backend.BackendServer;
import com.jalvivo.betterrunning.host.HostedAppTest;
import com.jalvivo.rxbilling.flow.RxBillingFlow;
import java.nio.file.Files;
import org.junit.Test;

/** The main screen's tabs, Home and Discover from the app's start. */
public class MainScreenTest extends HostedAppTest {

  private static final String HOME = "com.jalvivo.betterrunning.presentation.sections.main.MainActivity";

  @Test
  public void tabsSwitchBetweenHomeDiscoverAndProfile() throws Exception {
    String home = lastScreen(drive(ONBOARDING));
    String discover = lastScreen(drive("click action_discover"));
    String profile = lastScreen(drive("click action_profile"));
    String back = lastScreen(drive("click action_home"));

    assertTrue(home, home.startsWith("screen: " + HOME) && home.contains("\"Workout for today\""));
    assertTrue(discover, discover.contains("\"Discover\"") && discover.contains("tvTheme MaterialTextView \"First steps\""));
    assertTrue(discover, discover.contains("action_discover BottomNavigationItemView desc=\"Discover\" selected"));
    assertTrue(profile, profile.contains("paramDistanceGoal") && !profile.contains("tvTheme"));
    assertTrue(back, back.contains("\"Workout for today\"") && back.contains("action_home BottomNavigationItemView desc=\"Home\" selected"));
  }

  @Test
  public void homeShowsTodaysWorkoutAndGoalThenStartsOrOpensTheCard() throws Exception {
    String home = lastScreen(drive(ONBOARDING));
    String card = lastScreen(drive("click containerWorkout"));
    String start = lastScreen(drive("back\nclick btnStart"));

    assertTrue(home, home.contains("tvProgramName MaterialTextView \"First steps\""));
    assertTrue(home, home.contains("tvWorkoutTitle MaterialTextView \"Session 1: Short runs\""));
    assertTrue(home, home.contains("tvDuration MaterialTextView \"24 min\"") && home.contains("btnStart"));
    // The goal the onboarding kept (8 km) in the preference's unit (imperial by default).
    assertTrue(home, home.contains("tvGoalValue MaterialTextView \"5,0 mi\""));
    assertTrue(start, start.contains("sound.SoundReminderActivity"));
    assertTrue(card, card.contains("info.WorkoutInfoActivity") && card.contains("\"Session 1: Short runs\""));
  }

  @Test
  public void homeShowsTheErrorViewWhenProgramsFailAndRetryReloads() throws Exception {
    int port = backend.port();
    backend.stop();
    String failed = lastScreen(drive(ONBOARDING));
    backend = BackendServer.start(port, Files.createTempDirectory("backend"));
    String retried = lastScreen(drive("click tvRetry"));

    assertTrue(failed, failed.contains("errorView ErrorView\n") && failed.contains("tvRetry"));
    assertTrue(retried, retried.contains("errorView ErrorView gone"));
    assertTrue(retried, retried.contains("tvWorkoutTitle MaterialTextView \"Session 1: Short runs\""));
  }

  @Test
  public void discoverOpensAWorkoutAndALockedOneAfterAPurchase() throws Exception {
    drive(ONBOARDING + "\nclick action_discover");
    String open = lastScreen(drive("click list 1"));
    drive("back");
    clickOnScreen(com.jalvivo.betterrunning.R.id.tvNameClosed);
    String paywall = lastScreen(drive("screen"));
    RxBillingFlow.registerTestBuyResult(new com.android.billingclient.api.Purchase(
        "running_9.99_1m_1.0_trial_3d", "order-1", "token-1"));
    drive("click btnGetMonthlyThreeDays");
    // The store's answer to the buy flow (request 101), which the billing stand-in leaves to tests.
    java.lang.reflect.Method result = topActivity().getClass().getDeclaredMethod(
        "onActivityResult", int.class, int.class, android.content.Intent.class);
    result.setAccessible(true);
    result.invoke(topActivity(), 101, Activity.RESULT_OK, new android.content.Intent());
    String after = lastScreen(drive("wait 500"));

    assertTrue(open, open.contains("info.WorkoutInfoActivity") && open.contains("\"Session 1: Five-minute blocks\""));
    assertTrue(paywall, paywall.contains("subscription.SubscriptionActivity"));
    assertTrue(after, after.contains("info.WorkoutInfoActivity") && after.contains("\"Session 2: Eight-minute blocks\""));
  }

  private static Activity topActivity() {
    WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
    String[] names = wm.getViewRootNames();
    android.content.Context c = ((android.view.ViewGroup) wm.getRootView(names[names.length - 1])
        .findViewById(android.R.id.content)).getChildAt(0).getContext();
    while (!(c instanceof Activity)) {
      c = ((android.content.ContextWrapper) c).getBaseContext();
    }
    return (Activity) c;
  }

  /** Taps the shown view with that id in the top window (the host names ids of outer lists only). */
  private static void clickOnScreen(int id) {
    View v = topActivity().getWindow().getDecorView().findViewById(id);
    while (!v.hasOnClickListeners()) {
      v = (View) v.getParent();
    }
    v.performClick();
  }
}
