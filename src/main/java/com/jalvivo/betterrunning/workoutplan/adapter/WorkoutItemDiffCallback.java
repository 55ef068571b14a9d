/*
 * Tells the list diff that two WorkoutItems are the same entry when their ids match, and unchanged
 * when they are equal by equals, which Intrinsics.areEqual checks with nulls allowed.
 */
package com.jalvivo.betterrunning.workoutplan.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.jalvivo.betterrunning.workout.model.WorkoutItem;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutItemDiffCallback extends DiffUtil.ItemCallback<WorkoutItem> {
    @Override
    public boolean areItemsTheSame(WorkoutItem oldItem, WorkoutItem newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(WorkoutItem oldItem, WorkoutItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

}
