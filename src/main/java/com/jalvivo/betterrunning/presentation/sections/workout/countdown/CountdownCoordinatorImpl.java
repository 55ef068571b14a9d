/*
 * Passes the countdown's outcomes to the navigator. The field is read into a local before each
 * call, so the check and the call use one reference.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.countdown;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the navigator passed at construction until attach replaces it; a null navigator turns both
 * actions into no-ops.
 */
public final class CountdownCoordinatorImpl implements CountdownCoordinator {

    /**
     * Not final, because attach overwrites it.
     */
    private CountdownNavigator navigator;

    public CountdownCoordinatorImpl(CountdownNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void startWorkout(TrainingSessionInfo trainingSessionInfo) {
        // The session info is checked before the navigator, so a null session throws even when no
        // navigator is attached.
        Intrinsics.checkParameterIsNotNull(trainingSessionInfo, "trainingSessionInfo");
        CountdownNavigator it = this.navigator;
        if (it != null) {
            it.openActiveWorkout(trainingSessionInfo);
        }
    }

    @Override
    public void attach(CountdownNavigator countdownNavigator) {
        // Overwrites without checking. A null here turns both actions into no-ops.
        this.navigator = countdownNavigator;
    }

    @Override
    public void close() {
        CountdownNavigator it = this.navigator;
        if (it != null) {
            it.close();
        }
    }
}
