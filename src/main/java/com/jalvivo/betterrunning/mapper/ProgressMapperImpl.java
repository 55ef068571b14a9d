/*
 * Converts workout progress lists in two directions, remote models to stored entities and stored
 * entities to domain entries, each keeping one output per input in the same order.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.ArrayList;
import java.util.List;

import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;
import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;

public final class ProgressMapperImpl implements ProgressMapper {

    @Override
    public List<WorkoutProgressEntity> toLocalProgress(List<WorkoutProgressModel> remoteProgress) {
        ArrayList<WorkoutProgressEntity> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remoteProgress, 10));
        for (WorkoutProgressModel model : remoteProgress) {
            // Only the program and workout ids come from the remote model; the remaining
            // constructor arguments are the same constants for every entity.
            result.add(new WorkoutProgressEntity(model.getProgramId(), model.getWorkoutId(), 0, 4, null));
        }
        return result;
    }

    @Override
    public List<WorkoutProgressEntry> toDomainProgress(List<WorkoutProgressEntity> localProgress) {
        ArrayList<WorkoutProgressEntry> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localProgress, 10));
        for (WorkoutProgressEntity progressEntity : localProgress) {
            result.add(mapLocalProgress(progressEntity));
        }
        return result;
    }

    /**
     * Domain entries keep just the program and workout ids of the stored entity.
     */
    public WorkoutProgressEntry mapLocalProgress(WorkoutProgressEntity localProgress) {
        return new WorkoutProgressEntry(localProgress.getProgramId(), localProgress.getWorkoutId());
    }
}
