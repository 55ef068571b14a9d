package com.jalvivo.betterrunning.presentation.sections.splash;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;

/**
 * Routes the first start to onboarding and later starts to the main screen.
 */
public interface SplashCoordinator extends ViewAttacher<SplashNavigator> {

  /**
   * Called with whether the stored user has passed onboarding.
   */
  void onUserChecked(boolean onboardingPassed);
}
