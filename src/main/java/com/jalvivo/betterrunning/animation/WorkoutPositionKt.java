/*
 * Picks a list index from a ProgramSummary's finished count and the finished flags of its
 * workouts.
 */
package com.jalvivo.betterrunning.animation;

import com.jalvivo.betterrunning.workout.model.ProgramSummary;
import com.jalvivo.betterrunning.workout.model.WorkoutItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutPositionKt {

    // Position of the first workout not yet finished, or the last one once all are finished.
    public static final int findFirstAvailableWorkoutPosition(ProgramSummary $this$findFirstAvailableWorkoutPosition) {
        Intrinsics.checkParameterIsNotNull($this$findFirstAvailableWorkoutPosition, "$this$findFirstAvailableWorkoutPosition");
        int finishedCount = $this$findFirstAvailableWorkoutPosition.getFinishedWorkoutsCount();
        int result = 0;
        // With no finished workouts the result is 0 and the list is not read.
        if (finishedCount > 0) {
            int size = $this$findFirstAvailableWorkoutPosition.getWorkouts().size();
            int finished = $this$findFirstAvailableWorkoutPosition.getFinishedWorkoutsCount();
            List<WorkoutItem> workouts = $this$findFirstAvailableWorkoutPosition.getWorkouts();
            // When the finished count equals the list size, the last index is returned without
            // reading the flags.
            if (size != finished) {
                Iterator<WorkoutItem> iterator = workouts.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        // Walks forward until a workout is not finished; that index is returned if
                        // it is above 0.
                        if (iterator.next().isFinished()) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    // Index 0 (first workout unfinished) and -1 (no unfinished workout found) both
                    // fall back to result, which is still 0 here.
                    return index > 0 ? index : result;
                }
            }
            result = workouts.size() - 1;
        }

        return result;
    }
}
