/*
 * Supplies the goal choices in display order: lose weight, stay fit, reduce anxiety, sleep better.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Factory to get goal options.
 */
public final class GoalOptions {

    public final List<Goal> getGoals() {
        // Each call builds a new list, but its elements are the shared singletons, so selection
        // carries over.
        return CollectionsKt.listOf(
                Goal.LoseWeightGoal.INSTANCE,
                Goal.StayFitGoal.INSTANCE,
                Goal.ReduceAnxietyGoal.INSTANCE,
                Goal.SleepBetterGoal.INSTANCE
        );
    }
}
