package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.workout.model.ProgramSummary;

import m.y.d.l_2;

public final class ProgramsDiffCallback extends androidx.recyclerview.widget.h_2.d<ProgramSummary> {

    @Override
    public boolean a(ProgramSummary oldItem, ProgramSummary newItem) {
        l_2.c(oldItem, "oldItem");
        l_2.c(newItem, "newItem");

        return l_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(ProgramSummary oldItem, ProgramSummary newItem) {
        l_2.c(oldItem, "oldItem");
        l_2.c(newItem, "newItem");

        return oldItem.getId() == newItem.getId();
    }
}
