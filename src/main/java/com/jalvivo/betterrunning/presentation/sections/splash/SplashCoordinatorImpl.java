/*
 * Turns the launch check into one of two navigator calls, using whichever navigator was set last.
 */
package com.jalvivo.betterrunning.presentation.sections.splash;

public final class SplashCoordinatorImpl implements SplashCoordinator {

  private SplashNavigator navigator;

  public SplashCoordinatorImpl(SplashNavigator navigator) {
    this.navigator = navigator;
  }

  /**
   * Replaces any navigator passed to the constructor.
   */
  @Override
  public void attach(SplashNavigator viewer) {
    navigator = viewer;
  }

  @Override
  public void onUserChecked(boolean onboardingPassed) {
    // The navigator is used without a null check, so the constructor or attach must have set one
    // before this runs.
    if (onboardingPassed) {
      navigator.openMain();
    } else {
      navigator.openOnboarding();
    }
  }
}
