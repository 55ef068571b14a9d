/*
 * Copies each WorkoutEntity field into a WorkoutEntry. mapWorkouts applies mapWorkout to every
 * element in order, so list mapping and single mapping always agree.
 */
package com.jalvivo.betterrunning.mapper;

import com.jalvivo.betterrunning.data.database.entity.WorkoutEntity;
import com.jalvivo.betterrunning.model2.WorkoutEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public  final   class WorkoutMapperImpl implements  WorkoutMapper {
    public WorkoutMapperImpl(){}

    public   WorkoutEntry mapWorkout(WorkoutEntity workout) {
        Intrinsics.checkParameterIsNotNull(workout, "workout");
        int id =workout.getWorkoutId();
        String title =workout.getTitle();
        boolean demo =workout.isDemo();
        String description =workout.getDescription();
        int position =workout.getPosition();
        boolean isPayable =workout.isPayable();
        String image =workout.getImage();
        int duration =workout.getDuration();
        int programId =workout.getProgramId();

        // The WorkoutEntry constructor takes programId second and demo fourth, which differs from
        // the order the values are read above; keep the argument order matched to the constructor.
        return new WorkoutEntry(id,programId,title,demo,description,position,isPayable,image,duration);
    }
    public   List<WorkoutEntry> mapWorkouts(List<WorkoutEntity> workouts) {
        Intrinsics.checkParameterIsNotNull(workouts, "workouts");
        // collectionSizeOrDefault presizes the list to the input size for a Collection; an empty
        // input gives an empty list.
        ArrayList<WorkoutEntry> list =new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(workouts, 10));
        for(WorkoutEntity item:workouts){
            list.add(
                    mapWorkout(item));
        }
        return list;
    }
}
