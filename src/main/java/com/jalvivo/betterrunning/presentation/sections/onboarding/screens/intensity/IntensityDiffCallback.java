package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

import androidx.recyclerview.widget.h_2;

import m.y.d.l_2;

/**
 * Calculate difference between intensity items for the list adapter.
 */
public final class IntensityDiffCallback extends h_2.d<Intensity> {

    /**
     * Equality falls back to identity unless Intensity overrides equals, which it does not here.
     */
    @Override
    public boolean a(Intensity oldItem, Intensity newItem) {
        l_2.c(oldItem, "oldItem");
        l_2.c(newItem, "newItem");
        return l_2.a(oldItem, newItem);
    }
    
    /**
     * Rows match by id alone, so a selection change counts as a content change on the same row.
     */
    @Override
    public boolean b(Intensity oldItem, Intensity newItem) {
        l_2.c(oldItem, "oldItem");
        l_2.c(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
