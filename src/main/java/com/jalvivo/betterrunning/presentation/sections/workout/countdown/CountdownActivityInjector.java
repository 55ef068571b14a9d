/*
 * Static setters that write straight into the countdown activity's public fields, so injection can
 * fill the navigator and coordinator without a constructor. Neither setter checks for null.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.countdown;

/**
 * Sets the public fields that injection fills; each setter overwrites any earlier value.
 */
public final class CountdownActivityInjector {

    public static void setNavigator(CountdownActivity activity, CountdownNavigator navigator) {
        activity.navigator = navigator;
    }

    public static void setCoordinator(CountdownActivity activity, CountdownCoordinator coordinator) {
        activity.coordinator = coordinator;
    }
}
