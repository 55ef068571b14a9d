/*
 * Checks the main screen reached by running the full onboarding: switching bottom-navigation tabs,
 * the Home card for today's workout and goal, the error view when the backend is down, and opening
 * free and locked workouts from Discover.
 */
package com.jalvivo.betterrunning.presentation.sections.main;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.jalvivo.betterrunning.host.HostedAppTest;
import java.nio.file.Files;
import org.junit.Test;

/** The main screen's tabs, Home and Discover from the app's start. */
public class MainScreenTest extends HostedAppTest {

  /**
   * Class name the host prints after "screen: " while the main activity is on top.
   */
  private static final String HOME = "com.jalvivo.betterrunning.presentation.sections.main.MainActivity";

  @Test
  public void tabsSwitchBetweenHomeDiscoverAndProfile() throws Exception {
    // The four drive calls share one AppHost, so each continues from the screen the previous one
    // left.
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
    // Stopping the backend before onboarding makes the program load on Home fail; the new server
    // takes the same port, so the URL the app already has reaches it, but it starts on an empty
    // data directory.
    int port = backend.port();
    backend.stop();
    String failed = lastScreen(drive(ONBOARDING));
    backend = BackendServer.start(port, Files.createTempDirectory("backend"));
    String retried = lastScreen(drive("click tvRetry"));

    // A line ending right after the class name carries no gone mark, so the error view is showing;
    // after the retry it is marked gone and the workout title is back.
    assertTrue(failed, failed.contains("errorView ErrorView\n") && failed.contains("tvRetry"));
    assertTrue(retried, retried.contains("errorView ErrorView gone"));
    assertTrue(retried, retried.contains("tvWorkoutTitle MaterialTextView \"Session 1: Short runs\""));
  }

  @Test
  public void discoverOpensAWorkoutAndALockedOneOpensThePaywall() throws Exception {
    drive(ONBOARDING + "\nclick action_discover");
    String open = lastScreen(drive("click list 1"));
    // Back returns to Discover, where tapping tvNameClosed, the locked workout, opens the
    // subscription screen.
    String paywall = lastScreen(drive("back\nclick tvNameClosed"));

    assertTrue(open, open.contains("info.WorkoutInfoActivity") && open.contains("\"Session 1: Five-minute blocks\""));
    assertTrue(paywall, paywall.contains("subscription.SubscriptionActivity"));
  }
}
