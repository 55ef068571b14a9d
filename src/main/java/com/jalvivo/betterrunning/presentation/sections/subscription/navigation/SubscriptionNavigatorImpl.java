/*
 * Holds the sale screen's activity, set by inject, and the subscription source given at
 * construction. Both exits finish that activity, and showCongrats first starts the congrats screen
 * with the source. Each does nothing until inject has passed a non-null activity.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.navigation;

import android.content.Intent;

import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity;

/**
 * Leaves the sale screen: closing returns no result (RESULT_CANCELED), a completed purchase opens
 * congrats, which answers the caller in this screen's place.
 */
public final class SubscriptionNavigatorImpl implements SubscriptionNavigator {

  private BaseActivity activity;
  /**
   * Handed unchanged to CongratsActivity's intent on every showCongrats call.
   */
  private final SubscriptionSource source;

  public SubscriptionNavigatorImpl(SubscriptionSource subscriptionSource) {
    this.source = subscriptionSource;
  }

  @Override
  public void inject(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void close() {
    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  public void showCongrats() {
    if (activity != null) {
      // FORWARD_RESULT has to be on the intent started from this activity, because this activity
      // holds the caller's request.
      activity.startActivity(CongratsActivity.Companion.createIntent(activity, source)
          .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
      // Finishing right after the forwarding start leaves congrats in this screen's place in the
      // back stack.
      activity.finish();
    }
  }
}
