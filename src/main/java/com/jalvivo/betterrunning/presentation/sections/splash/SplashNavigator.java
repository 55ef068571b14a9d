/*
 * The two destinations the splash screen can leave for. Implementations act on the activity passed
 * to inject.
 */
package com.jalvivo.betterrunning.presentation.sections.splash;

import com.jalvivo.betterrunning.base.ui.ActivityInjectable;

/**
 * Navigator that gets the splash activity through inject and leaves it for the first real screen.
 */
public interface SplashNavigator extends ActivityInjectable<SplashActivity> {

  void openOnboarding();

  void openMain();
}
