/*
 * Navigator that gets a BaseActivity through inject and closes the congrats screen on onFinish.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

import com.jalvivo.betterrunning.base.ui.ActivityInjectable;
import com.jalvivo.betterrunning.base.ui.BaseActivity;

public interface CongratsNavigator extends ActivityInjectable<BaseActivity> {

  void onFinish();
}
