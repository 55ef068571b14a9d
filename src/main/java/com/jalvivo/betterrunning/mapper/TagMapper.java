/*
 * Contract for converting stored program tag entities into domain tag entries.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.List;

import com.jalvivo.betterrunning.data.database.entity.ProgramTagEntity;
import com.jalvivo.betterrunning.model2.ProgramTagEntry;

public interface TagMapper {

    List<ProgramTagEntry> mapTags(List<ProgramTagEntity> localTags);
}
