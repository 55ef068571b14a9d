/*
 * Sends the splash screen on to onboarding or to the main screen, then finishes the splash screen.
 * The activity is held in a field set by inject. Both methods read it into a local and do nothing
 * when inject has not run or was given null.
 */
package com.jalvivo.betterrunning.presentation.sections.splash;

import android.content.Intent;

import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.onboarding.OnboardingActivity;

public final class SplashNavigatorImpl implements SplashNavigator {

  /**
   * Stays null until inject is called. Passing null to inject turns both exits into no-ops.
   */
  private SplashActivity activity;

  @Override
  public void inject(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void openOnboarding() {
    // Copying the field to a local keeps the null check and the calls on the same reference.
    SplashActivity activity = this.activity;
    if (activity != null) {
      activity.startActivity(new Intent(activity, OnboardingActivity.class));
      // Finishing after the start removes the splash screen from the back stack, so back from
      // onboarding does not reopen it.
      activity.finish();
    }
  }

  @Override
  public void openMain() {
    SplashActivity activity = this.activity;
    if (activity != null) {
      // Only the context is passed; the remaining arguments take their default values.
      activity.startActivity(MainActivity.Companion.createIntent$default(MainActivity.Companion, activity,
          false, null, 6, null));
      // Same finish as openOnboarding, so back from the main screen does not return to the splash
      // screen.
      activity.finish();
    }
  }
}
