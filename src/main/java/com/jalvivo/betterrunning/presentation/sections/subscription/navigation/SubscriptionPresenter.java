package com.jalvivo.betterrunning.presentation.sections.subscription.navigation;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;

/**
 * Presenter of the sale screens that is given its navigator through attach.
 */
public interface SubscriptionPresenter extends ViewAttacher<SubscriptionNavigator> {

  /**
   * Called when the user closes the sale screen without buying.
   */
  void close();

  /**
   * Called when a purchase has completed.
   */
  void onCompleted();
}
