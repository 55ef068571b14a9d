/*
 * Lets WorkoutPlanAdapter match phase rows by id, which the mapper takes from the phase position,
 * and skip rebinding when all five fields are equal.
 */
package com.jalvivo.betterrunning.workoutplan.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPhaseDiffCallback extends DiffUtil.ItemCallback<WorkoutPhaseItem> {
    @Override
    public boolean areItemsTheSame(WorkoutPhaseItem oldItem, WorkoutPhaseItem newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(WorkoutPhaseItem oldItem, WorkoutPhaseItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
