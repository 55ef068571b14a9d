/*
 * Drives the app under Robolectric as the device would. launchApp installs providers and queues
 * the launcher intent; run reads commands and hands each to step, which executes it, then settles
 * by pumping the main looper, creating queued services and activities, popping finished activities
 * with their results and echoing speech, and finally prints the view tree of the top activity and
 * any open dialog. The back stack is a list of Entry, whose resumed and stopped flags must follow
 * each lifecycle call made on its controller. The constructor swaps Rx's computation scheduler for
 * a TestScheduler that only wait moves, and finishAll puts the default back, so each run should
 * end with finishAll.
 */
package com.jalvivo.betterrunning.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Does the Android system's part for the start command: starts the launcher activity, follows
 * every activity and service the app starts, delivers activity results, initialises each speech
 * engine and prints what it says, and runs commands read one a line (lines starting with # are
 * skipped; the README's table lists them), printing the screen after each.
 */
final class AppHost {

  /** An activity on the back stack. */
  private static final class Entry {
    final ActivityController<? extends Activity> controller;
    final Intent intent; // the intent its caller asked with
    /**
     * Negative means the caller wants no result; startActivity and popFinished check for >= 0, and
     * a forwarded start sets it to -1.
     */
    int requestCode;
    /**
     * The entry whose request this one answers; it may have left the stack by the time this one
     * finishes.
     */
    final Entry caller;
    /**
     * Results wait here until this entry comes back to the top, where toForeground delivers them
     * before resuming.
     */
    final List<Object[]> results = new ArrayList<>(); // request intent, resultCode, data
    /**
     * True from the start because setup() takes the activity up to resumed.
     */
    boolean resumed = true;
    boolean stopped;

    Entry(ActivityController<? extends Activity> c, Intent intent, int requestCode, Entry caller) {
      this.controller = c;
      this.intent = intent;
      this.requestCode = requestCode;
      this.caller = caller;
    }

    Activity activity() {
      return controller.get();
    }
  }

  /**
   * Static, so it outlives one AppHost: a later launchApp in the same process skips the providers.
   */
  private static boolean providersInstalled;

  private PrintStream out;
  private final Application app = RuntimeEnvironment.getApplication();
  private final ShadowApplication shadowApp = shadowOf(app);
  private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
  private final List<Entry> stack = new ArrayList<>();
  private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
  private final List<Intent> outsideIntents = new ArrayList<>();
  /**
   * The count kept per engine is how many spoken lines were already printed, so each line prints
   * once.
   */
  private final Map<TextToSpeech, Integer> speechEngines = new LinkedHashMap<>(); // lines printed
  private final TestScheduler clock = new TestScheduler();
  private final Handler display = new Handler(Looper.getMainLooper());
  /**
   * Posted by resumeFrames a second of looper time ahead; when it runs the choreographer stops
   * producing frames.
   */
  private final Runnable stopFrames = () -> ShadowChoreographer.setPaused(true);
  /**
   * Each onStartCommand gets the next number: 1, 2, 3 and so on over the run.
   */
  private int startId;

  AppHost(PrintStream out) {
    this.out = out;
    // The device's time for the app's Rx timers (the workout timer's interval), moved by wait.
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
  }

  /** Destroys every activity and service of the run, as the system does when the process ends. */
  void finishAll() {
    // Top down, so each activity is destroyed after the ones started above it.
    for (int i = stack.size() - 1; i >= 0; i--) {
      destroy(stack.get(i));
    }
    stack.clear();
    for (ServiceController<? extends Service> service : services.values()) {
      service.destroy();
    }
    services.clear();
    // Lets work posted during the destroys run before the scheduler is put back.
    looper.idle();
    // Later tests get Rx's default computation scheduler again.
    RxJavaPlugins.setComputationSchedulerHandler(null);
  }

  /** Where the next commands print (tests read each batch's output on its own). */
  void setOut(PrintStream out) {
    this.out = out;
  }

  /** Installs the manifest's providers, then starts its MAIN/LAUNCHER activity, as the system does. */
  void launchApp() throws PackageManager.NameNotFoundException {
    // A process installs its providers once; tests of one class share the process, and the
    // libraries' providers keep process-wide state (ProcessLifecycleOwner).
    android.content.pm.ProviderInfo[] providers = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
    // Does nothing once providersInstalled is set, and nothing when the manifest declares no
    // providers (null array).
    for (int i = 0; !providersInstalled && providers != null && i < providers.length; i++) {
      Robolectric.setupContentProvider(
          loadClass(providers[i].name, android.content.ContentProvider.class), providers[i].authority);
    }
    providersInstalled = true;
    // A device has an ANDROID_ID; Robolectric leaves it null.
    android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) {
      throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
    }
    // Starting from the application context needs NEW_TASK; the start is only recorded here, and
    // the first settle in run opens it.
    app.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** Settles and prints the screen, then runs commands until quit or the end of the input. */
  void run(BufferedReader in) throws IOException {
    // Settles and prints the first screen before any command is read.
    step(null);
    for (String line; (line = in.readLine()) != null; ) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      // Echoed so each printed screen follows the command that led to it.
      out.println("> " + line);
      if (line.equals("quit")) {
        break;
      }
      // At most three parts, so "type email a b" keeps "a b" whole as the text.
      step(line.split("\\s+", 3));
    }
    out.flush();
  }

  private void step(String[] command) {
    // The first attempt runs the command and settles; if either throws, the second only settles,
    // so a failing command is not run twice.
    for (int attempt = 0; attempt < 2; attempt++) { // after an error, settle once more
      try {
        if (attempt == 0 && command != null) {
          execute(command);
        }
        settle();
        break;
      } catch (Throwable t) {
        out.println("error: " + t);
        t.printStackTrace();
      }
    }
    // The screen is printed even when both attempts failed.
    try {
      printScreen();
    } catch (Throwable t) {
      out.println("error: printing the screen: " + t);
      t.printStackTrace();
    }
    out.flush();
  }

  private void execute(String[] c) throws Exception {
    String arg = c.length > 1 ? c[1] : null;
    String rest = c.length > 2 ? c[2] : "";
    switch (c[0]) {
      case "click":
        if (arg != null) {
          // A non-number index throws, and step prints the error.
          click(arg, rest.isEmpty() ? null : Integer.valueOf(rest.trim()));
          return;
        }
        break;
      case "type":
        if (arg != null) {
          type(arg, rest);
          return;
        }
        break;
      case "back":
        back();
        return;
      case "wait":
        if (arg != null) {
          // Moves time in slices of at most 100 ms (wait 250 gives 100, 100, 50); each slice moves
          // the Rx clock and the looper clock together and pumps, so timers and posted work
          // interleave as they would on a device.
          for (long ms = Long.parseLong(arg), done = 0; done < ms; done += 100) {
            clock.advanceTimeBy(Math.min(100, ms - done), TimeUnit.MILLISECONDS);
            looper.idleFor(Duration.ofMillis(Math.min(100, ms - done)));
            pumpAll();
          }
          return;
        }
        break;
      case "screen":
        return;
      case "rotate":
        // A configuration change: the top activity is made anew, with its saved and retained state.
        top().controller.recreate();
        return;
      case "notify":
        // The title is joined back from its parts: "notify Stop run" looks for the action "Stop
        // run".
        notify(arg == null ? "" : (arg + " " + rest).trim());
        return;
      case "intents":
        // Lists every outside intent since launch; the list is never cleared.
        out.println(outsideIntents.isEmpty() ? "intents: none" : "intents:");
        for (Intent intent : outsideIntents) {
          out.println("  " + describe(intent));
        }
        return;
      default:
    }
    // Reached by the break of a command that lacks its argument, or by an unknown word.
    out.println("error: unknown or incomplete command (click ID [INDEX], type ID TEXT, back,"
        + " wait MS, screen, rotate, notify TITLE, intents, quit)");
  }

  // ---------------------------------------------------------------- the system's part

  /**
   * Runs the main looper and follows started activities and services until nothing happens any
   * more, giving background (Rx, Room) threads a little real time to post their results. Bounded.
   */
  private void settle() throws InterruptedException {
    // Stops after four quiet rounds in a row or after 200 rounds. A round is quiet when no pass
    // did work and no background thread is busy; each quiet round sleeps 40 ms of real time, and
    // any busy round starts the count again.
    for (int round = 0, quiet = 0; round < 200 && quiet < 4; round++) {
      if (pumpAll()) {
        quiet = 0;
      } else {
        quiet = backgroundBusy() ? 0 : quiet + 1;
        Thread.sleep(40);
      }
    }
  }

  private boolean pumpAll() {
    boolean any = false;
    // At most 100 passes; true when any pass did work.
    for (int i = 0; i < 100 && pump(); i++) {
      any = true;
    }
    return any;
  }

  /**
   * The display. Robolectric shows each frame at once, moving the clock a frame on, so an animation
   * that restarts itself for ever (the paywall's pulses) would keep the looper busy for ever: once
   * a pass has shown a second of frames they stop, and the next pass goes on from there.
   */
  private void resumeFrames() {
    // Each pass pushes the stop a full second further on, so frames keep running while passes keep
    // coming.
    display.removeCallbacks(stopFrames);
    display.postDelayed(stopFrames, 1000);
    if (ShadowChoreographer.isPaused()) {
      ShadowChoreographer.setPaused(false);
      // Idles the looper up to the next frame time, at least 1 ms, so the frame due after the
      // pause is drawn.
      looper.idleFor(Duration.ofMillis(Math.max(1, ShadowChoreographer.getNextVsyncTime() - SystemClock.uptimeMillis())));
    }
  }

  /** One pass: idles the main looper, then handles started/stopped services and activities. */
  private boolean pump() {
    resumeFrames();
    // Work counts when the looper had something queued before this idle.
    boolean did = !looper.isIdle();
    looper.idle();
    // Services started with startService since the last pass.
    for (Intent i; (i = shadowApp.getNextStartedService()) != null; did = true) {
      startService(i);
    }
    for (Intent i; (i = shadowApp.getNextStoppedService()) != null; did = true) {
      ComponentName cn = serviceComponent(i);
      if (cn != null && services.containsKey(cn.getClassName())) {
        services.remove(cn.getClassName()).destroy();
      }
    }
    // A copy of the keys, since entries are removed while looping.
    for (String name : new ArrayList<>(services.keySet())) {
      if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
        services.remove(name).destroy();
        did = true;
      }
    }
    for (ShadowActivity.IntentForResult s;
        (s = shadowApp.getNextStartedActivityForResult()) != null; did = true) {
      // Robolectric records each start in both lists; taking it from the second too keeps them in
      // step.
      shadowApp.getNextStartedActivity(); // the same start, kept in a second list
      startActivity(s.intent, s.requestCode);
    }
    // The single | makes both speech and popFinished run on every pass; it binds tighter than ||,
    // so did is only tested after them.
    return speech() | popFinished() || did;
  }

  /** The device's speech engine: each new engine is initialised, and what it says is printed. */
  private boolean speech() {
    TextToSpeech latest = ShadowTextToSpeech.getLastTextToSpeechInstance();
    boolean did = latest != null && !speechEngines.containsKey(latest);
    if (did) {
      speechEngines.put(latest, 0);
      // The engine is told at once that it started, as a device would after its set-up.
      shadowOf(latest).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }
    for (Map.Entry<TextToSpeech, Integer> engine : speechEngines.entrySet()) {
      List<String> said = shadowOf(engine.getKey()).getSpokenTextList();
      // From the last printed count on: a stored 2 with 3 lines said prints only the third.
      for (int i = engine.getValue(); i < said.size(); i++) {
        out.println("speech: " + said.get(i));
      }
      engine.setValue(said.size());
    }
    return did;
  }

  /** True while an Rx or Room background thread is running or sleeping (not waiting for work). */
  private static boolean backgroundBusy() {
    for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
      String name = e.getKey().getName();
      StackTraceElement[] s = e.getValue();
      // Thread names starting "Rx" or "arch_disk_io" count; such a thread is busy when runnable or
      // sleeping, and not when parked waiting for work.
      if ((name.startsWith("Rx") || name.startsWith("arch_disk_io"))
          && (e.getKey().getState() == Thread.State.RUNNABLE || (s.length > 0
              && s[0].getClassName().equals("java.lang.Thread") && s[0].getMethodName().equals("sleep")))) {
        return true;
      }
    }
    return false;
  }

  private void startService(Intent intent) {
    ComponentName cn = serviceComponent(intent);
    // Only services of this app are created; any other intent is printed and left.
    if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
      out.println("outside service intent: " + describe(intent));
      return;
    }
    ServiceController<? extends Service> controller = services.get(cn.getClassName());
    // Created once; later starts of the same class reuse it and only run another onStartCommand.
    if (controller == null) {
      controller = Robolectric.buildService(loadClass(cn.getClassName(), Service.class), intent);
      services.put(cn.getClassName(), controller);
      controller.create();
    }
    controller.withIntent(intent).startCommand(0, ++startId);
  }

  private ComponentName serviceComponent(Intent intent) {
    if (intent.getComponent() != null) {
      return intent.getComponent();
    }
    // An implicit intent is resolved through the package manager; null when nothing handles it.
    ResolveInfo ri = app.getPackageManager().resolveService(intent, 0);
    return ri == null ? null : new ComponentName(ri.serviceInfo.packageName, ri.serviceInfo.name);
  }

  private void startActivity(Intent intent, int requestCode) {
    Class<? extends Activity> cls = activityClass(intent);
    if (cls == null) {
      outsideIntents.add(intent);
      out.println("outside intent: " + describe(intent));
      // An outside start for a result gets RESULT_CANCELED at once, with no data.
      if (requestCode >= 0 && top() != null) { // as if the person came straight back
        shadowOf(top().activity()).receiveResult(intent, Activity.RESULT_CANCELED, null);
      }
      return;
    }
    Entry caller = top();
    Intent asked = intent;
    // With FORWARD_RESULT the new activity takes over the starting one's request: if A asked B for
    // request 7 and B starts C this way, C answers A with 7, and B's request becomes -1 so it
    // answers nothing.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0 && caller != null) {
      // The started activity answers the request that the starting one was asked.
      Entry starting = caller;
      asked = starting.intent;
      requestCode = starting.requestCode;
      caller = starting.caller;
      starting.requestCode = -1;
    }
    // Both flags together clear the whole stack, top down, before the new activity starts.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
        && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
      while (!stack.isEmpty()) {
        destroy(stack.remove(stack.size() - 1));
      }
    }
    Entry previous = top();
    // The old top is paused before the new one is created, as on a device.
    if (previous != null && previous.resumed) {
      previous.controller.pause();
      previous.resumed = false;
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
    try {
      controller.setup();
    } catch (RuntimeException | LinkageError e) {
      out.println("error: " + cls.getName() + " failed to start: " + e);
      e.printStackTrace();
      if (previous != null) {
        toForeground(previous);
      }
      return;
    }
    // Stored with the intent of the request it answers, which after a forward is the earlier
    // activity's.
    stack.add(new Entry(controller, asked, requestCode, caller));
    if (previous != null) {
      // The old top is stopped only once the new one is up.
      toBackground(previous);
    }
  }

  /** The app's activity class that handles the intent, or null if no activity of the app does. */
  private Class<? extends Activity> activityClass(Intent intent) {
    ComponentName cn = intent.getComponent();
    if (cn == null) {
      ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
      cn = ri == null ? null : new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
    }
    boolean ours = cn != null && cn.getPackageName().equals(app.getPackageName());
    // Only activities of this app's package get a class; anything else counts as outside.
    return ours ? loadClass(cn.getClassName(), Activity.class) : null;
  }

  private <T> Class<? extends T> loadClass(String name, Class<T> type) {
    try {
      // Loaded without running static initialisers; asSubclass throws when the class is not of the
      // asked type.
      return Class.forName(name, false, getClass().getClassLoader()).asSubclass(type);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("class not found: " + name, e);
    }
  }

  /** Removes finished activities, resuming the one below and delivering results. */
  private boolean popFinished() {
    boolean did = false;
    // Top down, so removing an entry does not shift the ones still to be checked.
    for (int i = stack.size() - 1; i >= 0; i--) {
      Entry e = stack.get(i);
      if (!e.activity().isFinishing() && !e.activity().isDestroyed()) {
        continue;
      }
      did = true;
      boolean wasTop = i == stack.size() - 1;
      if (e.resumed) {
        e.controller.pause();
        e.resumed = false;
      }
      stack.remove(i);
      // A result goes back only when one was asked for and the caller is still on the stack.
      Entry caller = e.requestCode >= 0 && stack.contains(e.caller) ? e.caller : null;
      if (caller != null) { // handed over when the caller comes back to the top
        ShadowActivity finished = shadowOf(e.activity());
        // Stored as the intent the caller asked with, the result code and the result data.
        caller.results.add(new Object[] {e.intent, finished.getResultCode(), finished.getResultIntent()});
      }
      // Only a finished top activity brings the one below forward; the result is queued before
      // that, so toForeground delivers it before onResume, and the finished activity is destroyed
      // after.
      if (wasTop && top() != null) {
        toForeground(top());
      }
      destroy(e);
    }
    return did;
  }

  private Entry top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1);
  }

  /** Restarts, hands over the results that came in meanwhile, then resumes, as Android does. */
  private static void toForeground(Entry e) {
    // Order as on a device: restart if stopped, results, then resume.
    if (e.stopped) {
      e.controller.restart();
      e.stopped = false;
    }
    for (Object[] r : e.results) {
      shadowOf(e.activity()).receiveResult((Intent) r[0], (Integer) r[1], (Intent) r[2]);
    }
    e.results.clear();
    if (!e.resumed) {
      e.controller.resume();
      e.resumed = true;
    }
  }

  private static void toBackground(Entry e) {
    // Each step runs only if not done yet, so calling this twice is harmless.
    if (e.resumed) {
      e.controller.pause();
      e.resumed = false;
    }
    if (!e.stopped) {
      e.controller.stop();
      e.stopped = true;
    }
  }

  private static void destroy(Entry e) {
    // Skipped for an activity that is already destroyed.
    if (!e.activity().isDestroyed()) {
      toBackground(e);
      e.controller.destroy();
    }
  }

  // ---------------------------------------------------------------- commands

  private void click(String name, Integer index) {
    View view = findView(name);
    // findView has already printed why.
    if (view == null) {
      return;
    }
    if (index == null) {
      // On a toolbar, the tap goes to the child image button that shows its navigation icon.
      for (int i = 0; view instanceof Toolbar && i < ((Toolbar) view).getChildCount(); i++) {
        View child = ((Toolbar) view).getChildAt(i); // a toolbar's tap: its navigation button
        if (child instanceof ImageButton && ((ImageButton) child).getDrawable() != null
            && ((ImageButton) child).getDrawable() == ((Toolbar) view).getNavigationIcon()) {
          view = child;
        }
      }
      if (usable(view, name)) {
        View target = view; // the tap lands on the nearest parent that takes clicks
        // Climbs to the nearest ancestor that takes clicks; if none does, looks below for a view
        // with the same id that does, and otherwise clicks the view itself.
        while (!takesClicks(target) && target.getParent() instanceof View) {
          target = (View) target.getParent();
        }
        if (!takesClicks(target)) { // else on a view under it with that id that does
          target = listeningWithId(view, view.getId());
        }
        (target != null ? target : view).performClick();
      }
    } else if (view instanceof RecyclerView) {
      RecyclerView list = (RecyclerView) view;
      int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
      // Checked against the adapter's count, not just the items laid out.
      if (index < 0 || index >= count) {
        out.println("error: " + name + " has no item " + index + " (items: " + count + ")");
        return;
      }
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
      if (holder == null) {
        // An item off screen is scrolled to and laid out before a second look.
        list.scrollToPosition(index);
        looper.idle(); // lays the list out
        holder = list.findViewHolderForAdapterPosition(index);
      }
      if (holder == null) {
        out.println("error: item " + index + " of " + name + " could not be shown");
      } else {
        View target = firstListening(holder.itemView); // the item, or its first clickable child
        (target != null ? target : holder.itemView).performClick();
      }
    } else if (view instanceof NumberPicker) {
      NumberPicker picker = (NumberPicker) view;
      if (index < picker.getMinValue() || index > picker.getMaxValue()) {
        out.println("error: " + name + " has no value " + index
            + " (values: " + picker.getMinValue() + ".." + picker.getMaxValue() + ")");
        return;
      }
      // setValue alone does not tell the listener, so it is called here, and only when the value
      // changed.
      int old = picker.getValue(); // as a swipe: the value, then the picker's listener
      picker.setValue(index);
      NumberPicker.OnValueChangeListener listener = shadowOf(picker).getOnValueChangeListener();
      if (listener != null && old != index) {
        listener.onValueChange(picker, old, index);
      }
    } else if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
      Spanned text = (Spanned) ((TextView) view).getText();
      ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
      // Sorted by where each span starts, so index 0 is the first link in reading order.
      Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
      if (index < 0 || index >= links.length) {
        out.println("error: " + name + " has no link " + index + " (links: " + links.length + ")");
      } else {
        links[index].onClick(view);
      }
    } else {
      // Reached when an index is given for a view that is no list, picker or text with links.
      out.println("error: " + name + " is a " + view.getClass().getSimpleName() + ", not a list");
    }
  }

  private static boolean takesClicks(View v) {
    // A listener, the clickable flag or being Checkable all count.
    return v.hasOnClickListeners() || v.isClickable() || v instanceof Checkable;
  }

  private static View listeningWithId(View v, int id) {
    // Depth first, parent before children; the first match wins.
    if (v.getId() == id && takesClicks(v)) {
      return v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View found = listeningWithId(((ViewGroup) v).getChildAt(i), id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static View firstListening(View v) {
    // Only a set listener counts here, not the clickable flag.
    if (v.hasOnClickListeners()) {
      return v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View found = firstListening(((ViewGroup) v).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private void type(String name, String text) {
    View view = findView(name);
    if (view != null && !(view instanceof TextView)) {
      out.println("error: " + name + " is a " + view.getClass().getSimpleName() + ", not a field");
    } else if (view != null && usable(view, name)) {
      TextView field = (TextView) view;
      field.requestFocus();
      // Replaces the whole text; an EditText's cursor then moves to the end.
      field.setText(text);
      if (field instanceof EditText) {
        ((EditText) field).setSelection(field.length());
      }
    }
  }

  private void back() {
    // An open dialog takes back before the activity.
    Dialog dialog = openDialog();
    if (dialog != null) {
      dialog.onBackPressed();
    } else if (top() != null) {
      top().activity().onBackPressed();
    } else {
      out.println("error: no activity");
    }
  }

  private void notify(String title) throws Exception {
    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> all = shadowOf(nm).getAllNotifications();
    StringBuilder seen = new StringBuilder();
    // Newest notification first; action titles are trimmed and compared without case.
    for (int i = all.size() - 1; i >= 0; i--) {
      Notification n = all.get(i);
      seen.append(" \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" [");
      for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
        if (action.title != null && action.title.toString().trim().equalsIgnoreCase(title)) {
          // The action's PendingIntent is sent; what it starts is picked up when step settles.
          action.actionIntent.send();
          return;
        }
        seen.append(' ').append(action.title);
      }
      seen.append(" ]");
    }
    out.println("error: no notification action '" + title + "'; notifications:"
        + (all.isEmpty() ? " none" : seen));
  }

  /** The shown view with that id name in the open dialog, else in the top activity. */
  private View findView(String name) {
    List<View> found = new ArrayList<>();
    // The dialog's views come first, then the activity's; the first shown match wins, else the
    // first match, so usable can say why it cannot be used.
    for (View root : roots()) {
      collect(root, name, found);
    }
    for (View v : found) {
      if (v.isShown()) {
        return v;
      }
    }
    if (found.isEmpty()) {
      out.println("error: no view with id '" + name + "' on the screen");
    }
    return found.isEmpty() ? null : found.get(0);
  }

  private static void collect(View v, String name, List<View> found) {
    // Views with no id are never matched.
    if (v.getId() != View.NO_ID && name.equals(idName(v))) {
      found.add(v);
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      collect(((ViewGroup) v).getChildAt(i), name, found);
    }
  }

  private boolean usable(View v, String name) {
    // isShown also needs every ancestor to be visible.
    if (!v.isShown() || !v.isEnabled()) {
      out.println("error: " + name + " is " + (v.isShown() ? "disabled" : "not visible"));
      return false;
    }
    return true;
  }

  // ---------------------------------------------------------------- the screen

  private List<View> roots() {
    List<View> roots = new ArrayList<>();
    Dialog dialog = openDialog();
    if (dialog != null) {
      roots.add(dialog.getWindow().getDecorView());
    }
    if (top() != null) {
      roots.add(top().activity().getWindow().getDecorView());
    }
    return roots;
  }

  /** The last shown dialog that is still showing and belongs to the top activity (or none). */
  private Dialog openDialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      Dialog d = shown.get(i);
      Context c = d.getContext();
      // Unwraps context wrappers until an activity or a plain context is reached.
      while (c instanceof ContextWrapper && !(c instanceof Activity)) {
        c = ((ContextWrapper) c).getBaseContext();
      }
      // A dialog whose context is not an activity counts as ours.
      boolean ours = !(c instanceof Activity) || (top() != null && c == top().activity());
      if (d.isShowing() && d.getWindow() != null && ours) {
        return d;
      }
    }
    return null;
  }

  private void printScreen() {
    out.println("screen: " + (top() == null ? "(no activity)" : top().activity().getClass().getName()));
    if (top() != null) {
      printView(top().activity().getWindow().getDecorView(), 1, null);
    }
    Dialog dialog = openDialog();
    if (dialog != null) {
      out.println("dialog: " + dialog.getClass().getName());
      printView(dialog.getWindow().getDecorView(), 1, null);
    }
    // "end" closes each printed screen.
    out.println("end");
  }

  /**
   * Prints views that have an id (not a bare framework container), text or a checked state, and
   * list items with their index; not the insides of views that are not visible.
   */
  private void printView(View v, int depth, Integer index) {
    if (v instanceof ViewStub) {
      return;
    }
    boolean visible = v.getVisibility() == View.VISIBLE;
    // A view prints when it is a list item, text, checkable or picker, or has an id outside the
    // framework's package.
    boolean printed = index != null || v instanceof TextView || v instanceof Checkable
        || v instanceof NumberPicker || (v.getId() != View.NO_ID && !"android".equals(packageName(v)));
    if (printed) {
      StringBuilder line = new StringBuilder();
      for (int i = 0; i < depth; i++) {
        line.append("  ");
      }
      line.append(index == null ? "" : "[" + index + "] ")
          .append(v.getId() == View.NO_ID ? "-" : idName(v)).append(' ')
          .append(v.getClass().getSimpleName().isEmpty() ? v.getClass().getName() : v.getClass().getSimpleName());
      if (v instanceof TextView) {
        TextView tv = (TextView) v;
        line.append(" \"").append(quote(tv.getText())).append('"');
        if (tv.getText().length() == 0 && tv.getHint() != null && tv.getHint().length() > 0) {
          line.append(" hint=\"").append(quote(tv.getHint())).append('"');
        }
      } else if (v instanceof NumberPicker) { // its displayed value, which Robolectric keeps aside
        NumberPicker picker = (NumberPicker) v;
        String[] shown = picker.getDisplayedValues();
        // Displayed values are indexed from the minimum: min 1 and value 3 show shown[2]; without
        // them, or past their end, the number itself is printed.
        int at = picker.getValue() - picker.getMinValue();
        line.append(" \"").append(shown != null && at < shown.length ? shown[at] : picker.getValue())
            .append("\" value=").append(picker.getValue())
            .append(" (").append(picker.getMinValue()).append("..").append(picker.getMaxValue()).append(')');
      } else if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
        line.append(" desc=\"").append(quote(v.getContentDescription())).append('"');
      }
      if (v instanceof Checkable && ((Checkable) v).isChecked()) {
        line.append(" checked");
      } else if (v instanceof Checkable && (v instanceof CompoundButton || !(v instanceof Button))) {
        line.append(" unchecked"); // Checkable plain buttons (MaterialButton) say only "checked"
      }
      line.append(v.isSelected() ? " selected" : "").append(v.isEnabled() ? "" : " disabled");
      line.append(visible ? "" : v.getVisibility() == View.GONE ? " gone" : " invisible");
      out.println(line);
    }
    // The insides of hidden views and of number pickers are not printed.
    boolean inside = visible && v instanceof ViewGroup && !(v instanceof NumberPicker);
    for (int i = 0; inside && i < ((ViewGroup) v).getChildCount(); i++) {
      View child = ((ViewGroup) v).getChildAt(i);
      Integer childIndex = null;
      if (v instanceof RecyclerView) {
        int position = ((RecyclerView) v).getChildAdapterPosition(child);
        // Children that have no adapter position (negative) print without an index.
        childIndex = position >= 0 ? position : null;
      }
      // Depth grows only under printed views, so unprinted containers add no indentation.
      printView(child, printed ? depth + 1 : depth, childIndex);
    }
  }

  private static String packageName(View v) {
    try {
      return v.getResources().getResourcePackageName(v.getId());
    } catch (RuntimeException e) {
      // Null when the id has no resource.
      return null;
    }
  }

  private static String idName(View v) {
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      // An id with no resource name prints as "#" and its hex, so 255 is "#ff".
      return "#" + Integer.toHexString(v.getId());
    }
  }

  private static String quote(CharSequence s) {
    // Backslashes are escaped first, so the escapes added after are not doubled: a"b prints as
    // a\"b.
    return s.toString().replace("\\", "\\\\").replace("\n", "\\n").replace("\"", "\\\"");
  }

  private static String describe(Intent intent) {
    StringBuilder s = new StringBuilder("action=").append(intent.getAction());
    s.append(intent.getData() == null ? "" : " data=" + intent.getData());
    s.append(intent.getType() == null ? "" : " type=" + intent.getType());
    s.append(intent.getComponent() == null ? "" : " component=" + intent.getComponent().flattenToShortString());
    Bundle extras = intent.getExtras();
    if (extras != null && !extras.isEmpty()) {
      String separator = " extras={";
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        // An Intent extra is described in brackets the same way; arrays print their items.
        s.append(separator).append(key).append('=').append(value instanceof Intent
            ? "(" + describe((Intent) value) + ")"
            : value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value));
        separator = ", ";
      }
      s.append('}');
    }
    return s.toString();
  }
}
