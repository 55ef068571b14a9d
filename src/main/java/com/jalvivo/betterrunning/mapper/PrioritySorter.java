/*
 * Sorts programs by their priority for one tag using PriorityComparator, returning a new list;
 * sortedWith is stable, so equal priorities keep input order.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.List;

import com.jalvivo.betterrunning.model2.ProgramEntry;

public final class PrioritySorter implements ProgramSorter {

    @Override
    public List<ProgramEntry> sortByPriority(List<ProgramEntry> originalPrograms, int id) {
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.sortedWith(
                kotlin.collections.CollectionsKt.asSequence(originalPrograms),
                new PriorityComparator<>(id)));
    }
}
