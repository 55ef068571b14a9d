/*
 * Command-line entry that runs the app inside Robolectric by running its single test through
 * JUnit, handing standard input to an AppHost as commands.
 */
package com.jalvivo.betterrunning.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app under Robolectric as a person would use it.
 *
 * <p>{@link #main} runs {@link #run} through JUnit so that Robolectric hosts it; Robolectric creates
 * the manifest's application, and {@link AppHost} launches the manifest's launcher activity and
 * then reads commands from standard input (see AppHost for the command list). Not a test: the
 * name keeps it out of surefire's includes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(StartApp.class);
    // Failure messages go to standard output next to the host transcript, stack traces to standard
    // error.
    for (Failure failure : result.getFailures()) {
      System.out.println("host failed: " + failure.getMessage());
      System.err.println(failure.getTrace());
    }
    // Flushed by hand because System.exit below ends the process whatever the app's threads are
    // doing; the exit code is 0 only when the run passed.
    System.out.flush();
    // Rx and other background threads of the app may still be alive.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    AppHost host = new AppHost(System.out);
    host.launchApp();
    host.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
  }
}
