/*
 * Converts stored workout entities into WorkoutEntry models, either singly or as a whole list kept
 * in the same order.
 */
package com.jalvivo.betterrunning.mapper;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.model2.WorkoutEntry;

import java.util.List;

public interface WorkoutMapper {

    WorkoutEntry mapWorkout(WorkoutEntity workoutEntity);

    List<WorkoutEntry> mapWorkouts(List<WorkoutEntity> workoutEntity);
}
