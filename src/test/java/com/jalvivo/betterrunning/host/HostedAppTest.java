/*
 * Shared base for end-to-end tests that drive the app through AppHost text commands and read back
 * the printed screens. One BackendServer per test class runs on a temp directory, and its URL is
 * set as the api_base_url system property before any test launches the app. Each test gets its own
 * AppHost: drive creates it lazily, and later drive and relaunch calls in the same test reuse it.
 * The before and after hooks reset selections and registered test values that live for the whole
 * process, so no test sees another's state.
 */
package com.jalvivo.betterrunning.host;

import backend.BackendServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.GoalOptions;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.IntensityOptions;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that use the app as a person does: the backend replacement runs on this
 * machine for the class, the app starts from its launcher, and the start command's host drives it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedAppTest {
  /** Goes through onboarding from the start screen to the main screen, declining the offers. */
  protected static final String ONBOARDING = String.join("\n",
      "click btnContinue",
      "click list 0",
      "click btnContinue",
      "click list 0",
      "click btnContinue",
      "click btnContinue",
      "click btnContinue",
      "click ivClose",
      "click btnClose");

  /**
   * Static so the class hooks can reach it; MainScreenTest stops it and assigns a restarted server
   * here, and stopBackend stops whichever instance is current.
   */
  protected static BackendServer backend;
  /** Where the backend replacement keeps its state, so a test can start it again after a stop. */
  protected static java.nio.file.Path backendData;

  /**
   * Null until the first drive call of a test; JUnit makes a new test instance per test method, so
   * every test launches the app afresh.
   */
  private AppHost host;

  @BeforeClass
  public static void startBackend() throws Exception {
    backendData = Files.createTempDirectory("backend");
    // Started with port 0; when a test restarts it, the port actually bound is read back through
    // port().
    backend = BackendServer.start(0, backendData);
    System.setProperty("api_base_url", backend.baseUrl());
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
    System.clearProperty("api_base_url");
  }

  /** The option singletons keep their selection for the process; each test is a fresh start. */
  @org.junit.Before
  public void clearSelections() {
    // The goals and levels handed back are the shared singletons, so clearing them here undoes
    // picks made by an earlier test in the same process.
    for (com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal goal : new GoalOptions().getGoals()) {
      goal.setSelected(false);
    }
    for (com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity level : new IntensityOptions().getLevels()) {
      level.setSelected(false);
    }
  }

  @After
  public void clearStandIns() {
    if (host != null) {
      host.finishAll();
    }
    // Test purchases, the registered buy result, remote config test values and sent analytics are
    // reset so one test's setup does not carry into the next.
    RxBilling.clearTestPurchases();
    RxBillingFlow.registerTestBuyResult(null);
    FirebaseRemoteConfig.clearTestValues();
    analytics.services.AnalyticsServices.clearSent();
  }

  /** Starts the app from its launcher (first call only), runs the commands, returns what was shown. */
  protected String drive(String commands) throws Exception {
    // A new buffer per call makes the returned transcript hold only this call's output; the stream
    // flushes on every println and writes UTF-8 to match the decode below.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream out = new PrintStream(bytes, true, "UTF-8");
    if (host == null) {
      host = new AppHost(out);
      host.launchApp();
    } else {
      host.setOut(out);
    }
    host.run(new BufferedReader(new StringReader(commands)));
    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
  }

  /** Starts the launcher activity again, as a person does from the home screen. */
  protected String relaunch() throws Exception {
    // Launches the launcher activity again on the existing host; drive with no commands then
    // returns what the host prints for it.
    host.launchApp();
    return drive("");
  }

  /** The activity on top, resumed. */
  protected static android.app.Activity resumedActivity() {
    return androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).iterator().next();
  }

  /** The last screen printed in a host transcript. */
  protected static String lastScreen(String transcript) {
    // Throws StringIndexOutOfBoundsException when the transcript has no screen line, since
    // lastIndexOf then gives -1.
    return transcript.substring(transcript.lastIndexOf("screen: "));
  }
}
