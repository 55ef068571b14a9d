/*
 * The two ways out of a sale screen: close without buying, or go on to the congrats screen after a
 * purchase.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.navigation;

import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.base.ui.BaseActivity;

/**
 * Navigator of the sale screens that gets its activity through inject.
 */
public interface SubscriptionNavigator extends ActivityInjectable<BaseActivity> {

  void close();

  void showCongrats();
}
