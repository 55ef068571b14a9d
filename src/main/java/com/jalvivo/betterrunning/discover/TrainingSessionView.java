/*
 * Contract for opening a training session or, when required, the subscription screen, with
 * MainView attached through ViewAttacher.
 */
package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;
import com.jalvivo.betterrunning.base.ui.ViewAttacher;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;

public interface TrainingSessionView extends ViewAttacher<MainView> {
  void showSession(TrainingSessionInfo trainingSessionInfo, boolean requiresSubscription);
}
