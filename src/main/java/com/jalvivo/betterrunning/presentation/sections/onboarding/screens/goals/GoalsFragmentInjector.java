/*
 * Sets a GoalsFragment's factory field to the given GoalOptions.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals;

public final class GoalsFragmentInjector {

    public static void injectGoalOptions(GoalsFragment instance, GoalOptions goalOptions) {
        instance.factory = goalOptions;
    }
}
