/*
 * Turns stored program tag entities into domain tag entries, one entry per entity in input order,
 * carrying each entity's id and priority.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.ArrayList;
import java.util.List;

import com.jalvivo.betterrunning.data.database.entity.ProgramTagEntity;
import com.jalvivo.betterrunning.model2.ProgramTagEntry;
import com.jalvivo.betterrunning.model2.ProgramTagId;

public final class LocalTagMapper implements TagMapper {

    @Override
    public List<ProgramTagEntry> mapTags(List<ProgramTagEntity> localTags) {
        ArrayList<ProgramTagEntry> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localTags, 10));
        // An empty input yields an empty list; the result is presized to the input's size.
        for (ProgramTagEntity localTag : localTags) {
            int id = localTag.getId();
            ProgramTagId.constructorImpl(id);
            result.add(new ProgramTagEntry(id, localTag.getPriority(), null));
        }
        return result;
    }
}
