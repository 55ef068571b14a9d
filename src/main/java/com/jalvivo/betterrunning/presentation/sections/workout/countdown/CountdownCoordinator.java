/*
 * The countdown's two outcomes: the timer runs out and the workout starts with the given session,
 * or the user backs out and the screen closes.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.countdown;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.base.ui.ViewAttacher;

/**
 * Receives a navigator through attach and routes the countdown's two outcomes to it.
 */
public interface CountdownCoordinator extends ViewAttacher<CountdownNavigator> {

    void startWorkout(TrainingSessionInfo trainingSessionInfo);

    void close();
}
