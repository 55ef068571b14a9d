/*
 * A navigator is attached to this coordinator, and onDone reports that the congrats flow ended.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

import com.jalvivo.betterrunning.base.ui.ViewAttacher;

public interface CongratsCoordinator extends ViewAttacher<CongratsNavigator> {

  void onDone();
}
