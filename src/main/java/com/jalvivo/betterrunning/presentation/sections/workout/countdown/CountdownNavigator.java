/*
 * Two ways the countdown screen can leave: forward to the active workout with the session info, or
 * back out by closing.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.countdown;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.ActivityInjectable;

/**
 * Bound to one activity through inject; passing null unbinds it.
 */
public interface CountdownNavigator extends ActivityInjectable<CountdownActivity> {

    void openActiveWorkout(TrainingSessionInfo trainingSessionInfo);

    void close();
}
