/*
 * Orders program entries by the priority each holds for one fixed tag, for use by the priority
 * sorter; each comparison scans both entries' tag lists linearly.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.Comparator;
import java.util.Iterator;

import com.jalvivo.betterrunning.model2.ProgramEntry;
import com.jalvivo.betterrunning.model2.ProgramTagEntry;
import com.jalvivo.betterrunning.model2.ProgramTagId;

/**
 * Puts programs with a higher priority for the given tag first; programs without the tag go last.
 */
public final class PriorityComparator<T> implements Comparator<T> {

    /**
     * Tag id matched against each entry's tags through ProgramTagId equality.
     */
    final int tagId;

    public PriorityComparator(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public final int compare(T left, T right) {
        ProgramTagEntry o1;

        // Elements must be ProgramEntry instances; the right entry is looked up first, so the
        // values reach compareValues swapped, which makes the order descending.
        Iterator<ProgramTagEntry> it = ((ProgramEntry) right).getTags().iterator();
        while (true) {
            if (!it.hasNext()) {
                o1 = null;
                break;
            }
            ProgramTagEntry next = it.next();
            if (ProgramTagId.equalsImpl0(next.getId(), tagId)) {
                o1 = next;
                break;
            }
        }

        Integer valueOf = o1 != null ? Integer.valueOf(o1.getPriority()) : null;

        ProgramTagEntry o2;
        Iterator<ProgramTagEntry> it2 = ((ProgramEntry) left).getTags().iterator();
        while (true) {
            if (!it2.hasNext()) {
                o2 = null;
                break;
            }
            ProgramTagEntry next = it2.next();
            if (ProgramTagId.equalsImpl0(next.getId(), tagId)) {
                o2 = next;
                break;
            }
        }

        Integer valueOf2 = o2 != null ? Integer.valueOf(o2.getPriority()) : null;
        // Kotlin compareValues ranks null below any number, so with left priority 2 and right 5
        // this returns compareValues(5, 2) > 0, placing the 5 first; two tagless entries compare
        // equal.
        return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, valueOf2);
    }
}
