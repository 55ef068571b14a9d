/*
 * Contract for converting workout progress between the remote model and stored entities, and from
 * stored entities to domain entries.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.List;

import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;
import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;

public interface ProgressMapper {

    List<WorkoutProgressEntity> toLocalProgress(List<WorkoutProgressModel> list);

    List<WorkoutProgressEntry> toDomainProgress(List<WorkoutProgressEntity> list);
}
