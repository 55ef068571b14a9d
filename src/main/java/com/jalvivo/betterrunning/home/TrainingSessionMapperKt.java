/*
 * Turns today's workout into the TrainingSessionInfo used to start a session. It copies the
 * program name and the workout's id and title, and tags the result with the screen that launched
 * it.
 */
package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.workout.model.WorkoutState;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionMapperKt {
    public static final TrainingSessionInfo toTrainingSessionInfo(final WorkoutState.WorkoutForToday $this$toTrainingSessionInfo, final int workoutSourceScreen) {
        // Throws if the receiver is null; the nested getWorkout() result is used without any
        // check.
        Intrinsics.checkParameterIsNotNull($this$toTrainingSessionInfo, "$this$toTrainingSessionInfo");
        return new TrainingSessionInfo($this$toTrainingSessionInfo.getProgramName(), $this$toTrainingSessionInfo.getWorkout().getId(), $this$toTrainingSessionInfo.getWorkout().getTitle(), workoutSourceScreen);
    }
}
