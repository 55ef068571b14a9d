/*
 * Tells a ListAdapter how to pair Goal entries by id, and whether a paired entry needs rebinding,
 * when a new list is submitted.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calculate difference between goal items for the list adapter.
 */
public final class GoalDiffCallback extends DiffUtil.ItemCallback<Goal> {

    @Override
    public boolean areContentsTheSame(Goal oldItem, Goal newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Intrinsics.areEqual is a null-safe equals; Goal keeps Object.equals, so this is true
        // when both are the same instance, such as the same shared singleton.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Goal oldItem, Goal newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
