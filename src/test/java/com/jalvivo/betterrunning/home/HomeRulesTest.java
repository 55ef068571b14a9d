/*
 * Drives HomeViewAdapter with a MainView that only records which navigation was called. route
 * builds a fresh adapter for each case and calls either the session-state path or the workout-card
 * path. The joined record must equal one expected screen name. Locked work always goes to the
 * subscription screen. Open work goes to the reminder or the countdown from the session state, and
 * to the workout info from the card.
 */
package com.jalvivo.betterrunning.home;

import static org.junit.Assert.assertEquals;

import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The rules Home's routing rests on (no Android needed). */
public class HomeRulesTest {

  /**
   * One fixed session, so only the three flags passed to route vary between cases.
   */
  private final TrainingSessionInfo info = new TrainingSessionInfo("First steps", 1, "Session 1", 1);

  @Test
  public void startGoesToThePaywallForLockedWorkElseToTheReminderOrTheCountdown() {
    assertEquals("subscription", route(true, true, false));
    // Locked work reaches the paywall whether or not a reminder is due.
    assertEquals("subscription", route(true, false, false));
    assertEquals("reminder", route(false, true, false));
    assertEquals("countdown", route(false, false, false));
    // The workout card: locked work also goes to the paywall, open work to its info.
    assertEquals("subscription", route(true, false, true));
    // The card path ignores reminderDue; route passes false there.
    assertEquals("info", route(false, false, true));
  }

  /**
   * The record is joined with commas, so a second navigation in one call would read like "a,b" and
   * fail the comparison. No navigation at all gives an empty string.
   */
  private String route(boolean locked, boolean reminderDue, boolean card) {
    List<String> shown = new ArrayList<>();
    HomeViewAdapter adapter = new HomeViewAdapter(new Recorder(shown));
    if (card) {
      adapter.showWorkoutInfo(info, locked);
    } else {
      adapter.showSessionState(info, locked, reminderDue);
    }
    return String.join(",", shown);
  }

  /** Records where the navigation went. */
  private static final class Recorder implements MainView {
    /**
     * Shared with route's list, so everything the adapter triggers ends up in the caller's record.
     */
    private final List<String> shown;

    Recorder(List<String> shown) {
      this.shown = shown;
    }

    /**
     * Navigations no case expects record nothing; if the adapter called one, route would return an
     * empty or shorter string and the assertion would fail.
     */
    @Override public void inject(MainActivity activity) { }
    @Override public void goBack() { }
    @Override public void showCountdown(TrainingSessionInfo i) { shown.add("countdown"); }
    @Override public void showDiscover() { }
    @Override public void showExpiredScreen() { }
    @Override public void showFeedbackDialog() { }
    @Override public void showHome() { }
    @Override public void showProfile() { }
    @Override public void showSoundReminder(TrainingSessionInfo i) { shown.add("reminder"); }
    @Override public void showSubscription() { shown.add("subscription"); }
    @Override public void showWorkoutInfo(TrainingSessionInfo i) { shown.add("info"); }
  }
}
