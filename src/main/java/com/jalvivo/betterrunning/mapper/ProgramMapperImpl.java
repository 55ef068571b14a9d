/*
 * Builds domain program entries from stored programs by delegating workouts and tags to injected
 * mappers, then, for lists, optionally reorders the result through an injected sorter. mapPrograms
 * calls mapProgram once per element, so all three collaborators take part in every list mapping.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.ArrayList;
import java.util.List;

import com.jalvivo.betterrunning.data.database.entity.ProgramEntity;
import com.jalvivo.betterrunning.data.database.entity.ProgramWithWorkouts;
import com.jalvivo.betterrunning.model2.ProgramEntry;
import com.jalvivo.betterrunning.model2.ProgramTagId;

public final class ProgramMapperImpl implements ProgramMapper {

    private final WorkoutMapper workoutsMapper;
    private final TagMapper programTagsMapper;
    private final ProgramSorter programsPrioritySorter;

    public ProgramMapperImpl(WorkoutMapper workoutsMapper,
                             TagMapper programTagsMapper,
                             ProgramSorter programsPrioritySorter) {

        this.workoutsMapper = workoutsMapper;
        this.programTagsMapper = programTagsMapper;
        this.programsPrioritySorter = programsPrioritySorter;
    }

    @Override
    public ProgramEntry mapProgram(ProgramWithWorkouts programWithWorkouts) {
        // Scalar fields come straight from the program entity; workouts come from the wrapper,
        // while tags come from the entity itself.
        ProgramEntity program = programWithWorkouts.getProgram();
        return new ProgramEntry(
                program.getId(),
                program.getTitle(),
                program.getDescription(),
                program.getLevel(),
                program.getPosition(),
                program.getImage(),
                workoutsMapper.mapWorkouts(programWithWorkouts.getWorkouts()),
                programTagsMapper.mapTags(program.getTags()));
    }

    @Override
    public List<ProgramEntry> mapPrograms(List<ProgramWithWorkouts> list, ProgramTagId id) {

        // Mapping preserves input order, so without a tag id the output lines up index by index
        // with the input.
        List<ProgramEntry> localMappedPrograms = new ArrayList<>(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ProgramWithWorkouts program : list) {
            localMappedPrograms.add(mapProgram(program));
        }

        // with a tag given, programs are ordered by that tag's priority
        if (id != null) {
            List<ProgramEntry> sortedPrograms = programsPrioritySorter.sortByPriority(localMappedPrograms,
                    id.getId());
            // A null result from the sorter leaves the unsorted mapped list in place rather than
            // returning null.
            if (sortedPrograms != null) {
                localMappedPrograms = sortedPrograms;
            }
        }

        return localMappedPrograms;
    }

}
