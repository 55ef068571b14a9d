/*
 * Tells ListAdapter how to compare running phases: two phases count as the same row when their
 * titles match, and as unchanged when the whole phases are equal.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.plan;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.betterrunning.model2.RunningPhase;

public final class WorkoutPlanDiffCallback extends DiffUtil.ItemCallback<RunningPhase> {

    @Override
    public boolean areContentsTheSame(RunningPhase oldItem, RunningPhase newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(RunningPhase oldItem, RunningPhase newItem) {
        // Two phases that share a title count as one row, so a new duration shows up as a content
        // change on that row.
        return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
    }
}
