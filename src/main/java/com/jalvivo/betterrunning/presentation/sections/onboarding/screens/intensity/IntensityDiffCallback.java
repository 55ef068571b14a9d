/*
 * Tells a ListAdapter how to pair Intensity entries by id, and whether a paired entry needs
 * rebinding, when a new list is submitted.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calculate difference between intensity items for the list adapter.
 */
public final class IntensityDiffCallback extends DiffUtil.ItemCallback<Intensity> {

    @Override
    public boolean areContentsTheSame(Intensity oldItem, Intensity newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Intrinsics.areEqual is a null-safe equals; Intensity keeps Object.equals, so this holds
        // only when both are the same instance.
        return Intrinsics.areEqual(oldItem, newItem);
    }
    
    @Override
    public boolean areItemsTheSame(Intensity oldItem, Intensity newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
