/*
 * Passes the sale screen's close and completion events to the current navigator. That navigator
 * comes from the constructor or from a later attach, and with none both events are dropped.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.navigation;

public final class SubscriptionPresenterImpl implements SubscriptionPresenter {

  /**
   * Not final, because attach may swap it or clear it with null.
   */
  private SubscriptionNavigator navigator;

  public SubscriptionPresenterImpl(SubscriptionNavigator navigator) {
    this.navigator = navigator;
  }

  /**
   * Replaces any navigator passed to the constructor.
   */
  @Override
  public void attach(SubscriptionNavigator viewer) {
    navigator = viewer;
  }

  @Override
  public void close() {
    // With no navigator attached, closing does nothing.
    if (navigator != null) {
      navigator.close();
    }
  }

  @Override
  public void onCompleted() {
    // Same guard as close: a purchase that completes with no navigator shows nothing.
    if (navigator != null) {
      navigator.showCongrats();
    }
  }
}
