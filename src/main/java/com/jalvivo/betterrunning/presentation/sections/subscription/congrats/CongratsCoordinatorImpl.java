/*
 * Keeps a single navigator, set by the constructor and replaced by attach, and forwards onDone to
 * its onFinish. While the navigator is null, onDone does nothing.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

public final class CongratsCoordinatorImpl implements CongratsCoordinator {

  public CongratsNavigator getNavigator() {
    return navigator;
  }

  private CongratsNavigator navigator;

  public CongratsCoordinatorImpl(
          CongratsNavigator navigator) {
    this.navigator = navigator;
  }

  /**
   * Overwrites whatever the constructor stored. Attaching null turns onDone into a no-op.
   */
  @Override
  public void attach(CongratsNavigator viewer) {
    navigator = viewer;
  }

  @Override
  public void onDone() {
    CongratsNavigator navigator = getNavigator();
    if (navigator != null) {
      navigator.onFinish();
    }
  }
}
