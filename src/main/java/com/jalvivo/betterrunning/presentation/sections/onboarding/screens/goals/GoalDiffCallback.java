package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals;

import androidx.recyclerview.widget.h_2;

import m.y.d.l_2;

/**
 * Calculate difference between goal items for the list adapter.
 */
public final class GoalDiffCallback extends h_2.d<Goal> {

    /**
     * Compares with equals; Goal does not override it here, so this is identity on the shared
     * singletons.
     */
    @Override
    public boolean a(Goal oldItem, Goal newItem) {
        l_2.c(oldItem, "oldItem");
        l_2.c(newItem, "newItem");
        return l_2.a(oldItem, newItem);
    }

    /**
     * Two goals are the same row when their numeric ids match, regardless of selection state.
     */
    @Override
    public boolean b(Goal oldItem, Goal newItem) {
        l_2.c(oldItem, "oldItem");
        l_2.c(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
