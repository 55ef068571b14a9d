/*
 * Contract for reordering program entries by priority for an int tag id.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.List;

import com.jalvivo.betterrunning.model2.ProgramEntry;

public interface ProgramSorter {

    List<ProgramEntry> sortByPriority(List<ProgramEntry> list, int i);
}
