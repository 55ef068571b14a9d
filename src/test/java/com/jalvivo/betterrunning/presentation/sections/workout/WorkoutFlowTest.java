/*
 * Drives the hosted app with scripted command strings and checks the workout path from the
 * Discover list to the completed screen, reading each step's result from the transcript that drive
 * returns. INFO and RUN build on each other, so a test can start on the info screen or already
 * inside the active workout. Each later drive call continues from wherever the previous one left
 * the app. Besides screen dumps, the tests read shadowed system services (package manager,
 * notifications, audio focus) and the backend's stored progress to check effects outside the
 * screen.
 */
package com.jalvivo.betterrunning.presentation.sections.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import backend.BackendServer;
import com.jalvivo.betterrunning.host.HostedAppTest;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.ActiveRunningService;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

/** The workout from the main screen: info, plan, music, reminder, countdown, the run and its end. */
public class WorkoutFlowTest extends HostedAppTest {
  /**
   * Opens the first workout of the Discover list; every other script in this class starts from
   * here.
   */
  private static final String INFO = ONBOARDING + "\nclick action_discover\nclick list 0\n";
  /**
   * The first btnStart passes the sound reminder and the second starts the countdown. The 3500 ms
   * wait covers the countdown that starts at "3", so the workout is active when RUN ends.
   */
  private static final String RUN = INFO + "click btnStart\nclick btnStart\nwait 3500\n";

  /**
   * Advances time in whole seconds through the same script, so tick(60) sends "wait 60000";
   * seconds * 1000 is int arithmetic and overflows past about 24 days.
   */
  private String tick(int seconds) throws Exception {
    return drive("wait " + seconds * 1000);
  }

  /** Asserts that the transcript holds these lines in this order. */
  private static void assertSaid(String transcript, String... lines) {
    // Each search starts at the previous match, so a line that appears only before an earlier one
    // fails. Example: with "speech: A" then "speech: B" in the transcript, asking for ("B", "A")
    // finds B and then searches for A from there, gets -1 and fails. A line asked for twice can
    // match the same occurrence.
    int at = 0;
    for (String line : lines) {
      // The "\nspeech: " prefix keeps screen text that quotes the same words from counting as
      // spoken.
      at = transcript.indexOf("\nspeech: " + line, at);
      assertTrue(line + " in order in:\n" + transcript, at >= 0);
    }
  }

  @Test
  public void infoShowsTheWorkoutAndThePlanListsItsPhases() throws Exception {
    String info = lastScreen(drive(INFO));
    assertTrue(info, info.contains("WorkoutInfoActivity"));
    assertTrue(info, info.contains("tvWorkoutName MaterialTextView \"Session 1: Short runs\""));
    assertTrue(info, info.contains("tvDuration MaterialTextView \"24 min\""));
    assertTrue(info, info.contains("Warm up with a 5-minute walk"));
    assertTrue(info, info.contains("\"13 exercises\""));
    String plan = lastScreen(drive("click containerPlan"));
    assertTrue(plan, plan.contains("WorkoutPlanActivity"));
    assertTrue(plan, plan.contains("[0] - LinearLayout"));
    assertTrue(plan, plan.contains("tvPhaseName MaterialTextView \"Warm-up walk\""));
    assertTrue(plan, plan.contains("tvDuration MaterialTextView \"1 min 30 s\""));
  }

  @Test
  public void musicOpensTheChooserOrTellsThereIsNoPlayer() throws Exception {
    // With no activity for the music selector intent, the app shows its own notice, and
    // ivCloseIcon returns to the info screen.
    String none = lastScreen(drive(INFO + "click containerMusic"));
    assertTrue(none, none.contains("No music player found"));
    assertTrue(lastScreen(drive("click ivCloseIcon")).contains("WorkoutInfoActivity"));

    // Registering a resolver for the main-selector intent with the music category lets the same
    // tap find a player, so the app should leave through an outside intent and show no notice.
    ResolveInfo player = new ResolveInfo();
    player.activityInfo = new ActivityInfo();
    player.activityInfo.packageName = "org.example.player";
    player.activityInfo.name = "org.example.player.Main";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC), player);
    String t = drive("click containerMusic\nintents");
    assertTrue(t, t.contains("outside intent: action=android.intent.action.MAIN"));
    assertFalse(t, lastScreen(t).contains("No music player found"));
  }

  @Test
  public void soundReminderShowsOnceADayThenTheCountdownLeadsToTheWorkout() throws Exception {
    // On the first start of the day, btnStart leads to the sound reminder before the countdown.
    String reminder = lastScreen(drive(INFO + "click btnStart"));
    assertTrue(reminder, reminder.contains("SoundReminderActivity"));
    String count = lastScreen(drive("click btnStart"));
    assertTrue(count, count.contains("CountdownActivity") && count.contains("tvCount MaterialTextView \"3\""));
    String active = lastScreen(drive("wait 3500"));
    assertTrue(active, active.contains("ActiveWorkoutActivity"));
    assertTrue(active, active.contains("tvCurrentPhaseTitle MaterialTextView \"Warm-up walk\""));
    // the same day a start goes straight to the countdown
    String again = lastScreen(drive("click btnPause\nclick btnQuit\nclick btnConfirmQuit\nclick btnStart"));
    assertTrue(again, again.contains("CountdownActivity"));
  }

  @Test
  public void timerRunsThePhasesAndTheControlsAct() throws Exception {
    drive(RUN);
    // After 60 s of the 24-minute workout, the remaining time reads 23 min.
    String s = lastScreen(tick(60));
    assertTrue(s, s.contains("\"23 min left\""));
    s = lastScreen(drive("click btnPause"));
    assertTrue(s, s.contains("btnContinue MaterialButton \"Continue\"\n"));
    // While paused, 30 more seconds leave the screen dump unchanged, so neither the timer nor the
    // phase moves.
    String paused = lastScreen(tick(30));
    assertEquals(s, paused);
    // Skip moves from the warm-up walk to the first Run phase.
    s = lastScreen(drive("click btnContinue\nclick btnSkip"));
    assertTrue(s, s.contains("tvCurrentPhaseTitle MaterialTextView \"Run\""));
    s = lastScreen(tick(61)); // a phase ends on the tick after its full duration
    assertTrue(s, s.contains("tvCurrentPhaseTitle MaterialTextView \"Walk\""));
    s = lastScreen(drive("click ivInfo"));
    assertTrue(s, s.contains("tvDialogTitle MaterialTextView \"Walk\""));
    s = lastScreen(drive("click ivCloseIcon"));
    // Closing the phase info dialog leaves the workout running: Pause is shown and no "dialog:"
    // section remains.
    assertTrue(s, s.contains("btnPause MaterialButton \"Pause\"\n") && !s.contains("dialog:"));
    s = lastScreen(drive("click btnPause\nclick btnQuit"));
    assertTrue(s, s.contains("btnConfirmQuit"));
    // Cancel closes the quit confirmation, and the screen shows Pause again.
    s = lastScreen(drive("click btnCancel"));
    assertTrue(s, s.contains("btnPause MaterialButton \"Pause\"\n"));
    // Back reaches the same quit confirmation, and confirming it returns to the info screen.
    s = lastScreen(drive("back\nclick btnConfirmQuit"));
    assertTrue(s, s.contains("WorkoutInfoActivity"));
  }

  @Test
  public void serviceNotificationActsAndSpeechAnnounces() throws Exception {
    // Speech is collected across every drive call into t, because each call returns only its own
    // part of the transcript.
    String t = drive(RUN);
    // The notify commands use the service notification's actions by their labels, with the same
    // effect as the screen buttons.
    String s = drive("notify Pause");
    t += s;
    assertTrue(s, lastScreen(s).contains("btnContinue MaterialButton \"Continue\"\n"));
    s = drive("notify Continue\nnotify Skip exercise");
    assertTrue(s, lastScreen(s).contains("tvCurrentPhaseTitle MaterialTextView \"Run\""));
    // Notification 1001's title follows the current phase, which is Run after the skip.
    Notification shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1001);
    assertEquals("Run", shown.extras.getString(Notification.EXTRA_TITLE));
    t += s + tick(95); // into the walk, whose last minute is announced
    // The order shows that pause and continue are announced within the warm-up, and that the skip
    // announces the run with "Let's start."
    assertSaid(t, "Warm up for 5 minutes.", "Workout paused.", "Continue with Warm-up walk.",
        "Let's start. Run for 1 minute.", "Next: Walk for 1 minute. Slow down.", "1 minute left.");
    // Speech requests transient focus that lets other audio duck, and it abandons that focus
    // afterwards.
    ShadowAudioManager audio = shadowOf((AudioManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.AUDIO_SERVICE));
    assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
        audio.getLastAudioFocusRequest().durationHint);
    assertTrue(audio.getLastAbandonedAudioFocusRequest() != null);
  }

  @Test
  public void aSecondStartOfTheServiceAnnouncesEachPhaseOnce() throws Exception {
    drive(RUN);
    Context app = RuntimeEnvironment.getApplication();
    // the active screen opened again from the notification starts the service without the session
    app.startService(ActiveRunningService.factory.createBaseIntent(app));
    // After a second start reaches the running service, one skip must still announce the run
    // exactly once.
    String t = drive("wait 1000\nclick btnSkip");
    // The limit of -1 keeps trailing empty pieces, so the piece count minus one equals the number
    // of occurrences even when the phrase ends the transcript. Example: "xAyA" split on "A" gives
    // 3 pieces, which is 2 occurrences.
    assertEquals(t, 1, t.split("speech: Let's start. Run for 1 minute.", -1).length - 1);
  }

  @Test
  public void theTimerRunsTheWholeWorkoutToTheSummary() throws Exception {
    // The second workout in the list runs 2170000 ms (36 min 10 s) after the countdown, with no
    // skips, and must end by itself on the summary.
    String t = drive(ONBOARDING + "\nclick action_discover\nclick list 1\nclick btnStart\nclick btnStart\nwait 3500\nwait 2170000");
    assertSaid(t, "Warm up for 5 minutes.", "Last exercise: Run for 5 minutes.", "Cool down for 5 minutes.",
        "Well done! Your workout is complete.");
    String s = lastScreen(t);
    assertTrue(s, s.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedActivity"));
  }

  @Test
  public void finishedWorkoutShowsTheSummaryAndSavesAndPostsProgress() throws Exception {
    drive(RUN);
    tick(150);
    StringBuilder skips = new StringBuilder();
    // Twelve skips after the first 150 seconds move through the rest of the 13-exercise plan, so
    // btnFinish can end it.
    for (int i = 0; i < 12; i++) {
      skips.append("click btnSkip\n");
    }
    String s = lastScreen(drive(skips + "click btnFinish"));
    // The summary shows a duration of 3 and 10.0 calories, not the planned 24 minutes.
    assertTrue(s, s.contains("WorkoutCompletedActivity") && s.contains("tvWorkoutDurationValue MaterialTextView \"3\"")
        && s.contains("tvCaloriesValue MaterialTextView \"10.0\""));
    s = lastScreen(drive("click btnDone\nclick action_discover"));
    assertTrue(s, s.contains("MainActivity") && !s.contains("dialog:"));
    // Discover counts the finished workout as 1 of 6.
    assertTrue(s, s.contains("tvCount MaterialTextView \"1 of 6 finished\""));
    List<Map<String, Object>> posted = backend.progress("a1b2c3d4e5f60718"); // the host's device
    // The backend's progress for the host's device must include an entry with workout_id 11.
    assertTrue(posted.toString(), posted.stream().anyMatch(p -> Integer.valueOf(11).equals(p.get("workout_id"))));
  }

  @Test
  public void aWorkoutFinishedWhileTheServerIsDownStaysFinishedWhenItIsBack() throws Exception {
    drive(RUN);
    StringBuilder skips = new StringBuilder();
    for (int i = 0; i < 12; i++) {
      skips.append("click btnSkip\n");
    }
    int port = backend.port();
    // With the backend stopped, the finish cannot be posted. Restarting it on the same port with
    // the same data lets the app reach it again.
    backend.stop();
    drive(skips + "click btnFinish");
    backend = BackendServer.start(port, backendData);
    String s = lastScreen(drive("click btnDone\nclick action_discover"));
    // The count still reads 1 of 6, so the finish made while offline is not lost once the server
    // is back.
    assertTrue(s, s.contains("tvCount MaterialTextView \"1 of 6 finished\""));
  }
}
