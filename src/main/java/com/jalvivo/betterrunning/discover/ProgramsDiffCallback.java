/*
 * Tells ListAdapter how to diff program summaries: an equal id means the same row, and equals
 * decides whether that row must be rebound.
 */
package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.workout.model.ProgramSummary;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<ProgramSummary> {

    @Override
    public boolean areContentsTheSame(ProgramSummary oldItem, ProgramSummary newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");

        // Any difference seen by ProgramSummary.equals, such as a changed finished count, causes a
        // rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ProgramSummary oldItem, ProgramSummary newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");

        // The id match alone lets a row be moved or updated instead of removed and inserted.
        return oldItem.getId() == newItem.getId();
    }
}
