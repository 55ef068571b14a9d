package com.jalvivo.betterrunning.presentation.sections.subscription.navigation;

import android.app.Activity;

import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;
import com.jalvivo.betterrunning.presentation.sections.subscription.congrats.CongratsActivity;

/**
 * Leaves the sale screen: closing returns no result (RESULT_CANCELED), only a completed purchase
 * opens congrats and hands RESULT_OK back to the caller.
 */
public final class SubscriptionNavigatorImpl implements SubscriptionNavigator {

  private BaseActivity activity;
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
      activity.startActivity(CongratsActivity.Companion.createIntent(activity, source));
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }
}
