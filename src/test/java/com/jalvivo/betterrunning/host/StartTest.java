/*
 * Drives the app from a cold start to check where the launcher routes it on a first run, after a
 * finished onboarding and after an unfinished one, and that analytics stay silent until the terms
 * are agreed.
 */
package com.jalvivo.betterrunning.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics.services.AnalyticsServices;
import java.util.List;
import org.junit.Test;

/** Job 1 (launch and route) and job 3 (analytics) from the app's start. */
public class StartTest extends HostedAppTest {

  @Test
  public void firstRunRoutesFromTheLauncherToOnboarding() throws Exception {
    String screen = lastScreen(drive(""));

    assertTrue(screen, screen.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity"));
    assertTrue(screen, screen.contains("btnContinue"));
  }

  @Test
  public void aStartAfterOnboardingRoutesToTheMainScreen() throws Exception {
    // Finishes onboarding, then backs out of the main screen before relaunching.
    drive(ONBOARDING + "\nback");

    String screen = lastScreen(relaunch());

    assertTrue(screen, screen.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.main.MainActivity"));
  }

  @Test
  public void aStartAfterLeavingOnboardingHalfWayRoutesToOnboardingAgain() throws Exception {
    // Stops on the level step, after a goal was picked but before onboarding finished.
    drive("click btnContinue\nclick list 0\nclick btnContinue");

    String screen = lastScreen(relaunch());

    assertTrue(screen, screen.startsWith("screen: com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity"));
  }

  @Test
  public void analyticsEventsReachTheServicesOnlyOnceTheTermsAreAgreed() throws Exception {
    int earlier = AnalyticsServices.sent().size(); // other test classes of the run sent these
    drive("");
    // Slicing from earlier keeps only this test's events; the launch alone must send none.
    List<String> beforeAgreement = AnalyticsServices.sent().subList(earlier, AnalyticsServices.sent().size());

    // The continue on the start screen counts as agreeing, so the goal tap after it must reach
    // both Firebase and Amplitude.
    drive("click btnContinue\nclick list 0");

    assertTrue(beforeAgreement.toString(), beforeAgreement.isEmpty());
    String sent = AnalyticsServices.sent().subList(earlier, AnalyticsServices.sent().size()).toString();
    assertTrue(sent, sent.contains("firebase onboarding/onb_goal_select_tap"));
    assertTrue(sent, sent.contains("amplitude onboarding/onb_goal_select_tap"));
  }
}
