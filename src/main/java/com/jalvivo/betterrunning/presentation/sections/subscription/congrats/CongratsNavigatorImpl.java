/*
 * Closes the congrats screen in a way chosen by the subscription source given at construction. For
 * EXPIRED and CLOSED_WORKOUT it starts MainActivity in a fresh task. For any other source it sets
 * RESULT_OK and finishes. Both paths then apply the fade transition. Nothing happens until inject
 * has supplied an activity.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

import android.app.Activity;
import android.content.Intent;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.presentation.sections.main.MainActivity;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionSource;

import kotlin.jvm.internal.Intrinsics;

public final class CongratsNavigatorImpl implements CongratsNavigator {

  /**
   * Set by inject and may be null. onFinish is a no-op while it is null.
   */
  private BaseActivity activity;
  private final SubscriptionSource source;

  public CongratsNavigatorImpl(SubscriptionSource subscriptionSource) {
    Intrinsics.checkParameterIsNotNull(subscriptionSource, "subscriptionSource");
    this.source = subscriptionSource;
  }

  @Override
  public void inject(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    Activity activity = this.activity;
    if (activity != null) {
      switch (source) {
        case EXPIRED:
        case CLOSED_WORKOUT:
          // Only the context is passed; the remaining arguments take their default values.
          Intent intent = MainActivity.Companion.createIntent$default(MainActivity.Companion, activity,
              false, null, 6, null);
          // NEW_TASK together with CLEAR_TASK clears the existing task, so the congrats screen and
          // everything under it are gone and MainActivity starts a fresh task.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          activity.startActivity(intent);
          break;

        default:
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
          break;
      }
      // Runs after either branch, so both the new-task launch and the plain finish use the fade
      // animations.
      activity.overridePendingTransition(R.anim.screen_fade_transition_in,
          R.anim.screen_fade_transition_out);
    }
  }
}
