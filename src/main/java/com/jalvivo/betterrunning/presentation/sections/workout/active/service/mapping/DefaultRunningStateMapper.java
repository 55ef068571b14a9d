/*
 * Turns a running-workout state snapshot into a NotificationState for the workout notification.
 * map takes the phase time left and splits it into minutes and seconds. It then picks a
 * notification variant from the workout status. The phase variants carry the current phase title,
 * the two time parts and whether this is the last phase, while a finished workout carries a
 * WorkoutCompletionData built from the totals. Statuses with no case below yield
 * NotificationState.Empty.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping;

import com.jalvivo.betterrunning.animation.FloatFormatKt;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.NotificationState;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletionData;
import com.jalvivo.betterrunning.time.PairTimeKt;
import com.jalvivo.betterrunning.time.TrainingTime;
import com.jalvivo.betterrunning.workout.active.store.RunningState;
import com.jalvivo.betterrunning.workout.active.store.WorkoutStatus;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultRunningStateMapper implements RunningStateMapper {

  public NotificationState map(RunningState runningState) {
    Intrinsics.checkParameterIsNotNull(runningState, "runningState");

    // On PHASE_UPDATED one second is added to the reported time left, so a remaining value of 59
    // becomes 60 before it is split; every other status uses the value as it is.
    int timeLeft = runningState.getStatus() == WorkoutStatus.PHASE_UPDATED
        ? runningState.getPhaseTimeLeft() + 1 : runningState.getPhaseTimeLeft();
    Pair<Integer, Integer> timeLeftMinutesAndSeconds = TrainingTime.converter.splitMinutesSeconds(timeLeft);

    // Empty is the fallback and stays the result for any status not matched below; the resource
    // text formatter rejects it with an exception.
    NotificationState notificationState = NotificationState.Empty.INSTANCE;
    WorkoutStatus status = runningState.getStatus();
    switch (status) {
      // The phase cases call getCurrentPhase() without a null check, so a current phase must be
      // set whenever the status is one of these.
      case PHASE_CHANGED:
        //noinspection ConstantConditions
        notificationState = new NotificationState.PhaseState.PhaseChanged(runningState.getCurrentPhase().getTitle(),
            PairTimeKt.getMinutes(timeLeftMinutesAndSeconds), PairTimeKt.getSeconds(timeLeftMinutesAndSeconds),
            runningState.isLastPhase());
        break;
      case PHASE_UPDATED:
        //noinspection ConstantConditions
        notificationState = new NotificationState.PhaseState.PhaseTimeUpdated(runningState.getCurrentPhase().getTitle(),
            PairTimeKt.getMinutes(timeLeftMinutesAndSeconds),
            PairTimeKt.getSeconds(timeLeftMinutesAndSeconds), runningState.isLastPhase());
        break;
      // Both pause statuses map to the same WorkoutPaused variant.
      case PAUSED_FOR_INFO:
      case PAUSED:
        //noinspection ConstantConditions
        notificationState = new NotificationState.PhaseState.WorkoutPaused(runningState.getCurrentPhase().getTitle(),
            PairTimeKt.getMinutes(timeLeftMinutesAndSeconds), PairTimeKt.getSeconds(timeLeftMinutesAndSeconds),
            runningState.isLastPhase());
        break;
      case RESUMED_AFTER_PAUSE:
        //noinspection ConstantConditions
        notificationState = new NotificationState.PhaseState.ResumedAfterPause(runningState.getCurrentPhase().getTitle(),
            PairTimeKt.getMinutes(timeLeftMinutesAndSeconds), PairTimeKt.getSeconds(timeLeftMinutesAndSeconds),
            runningState.isLastPhase());
        break;
      case WORKOUT_FINISHED:

        // The true flag rounds the total spent time up to whole minutes.
        int spentTimeMinutes = TrainingTime.converter.toMinutesRounded(runningState.getTimeSpentTotal(), true);
        // The finished case ignores the phase time and packages the run totals into
        // WorkoutCompletionData, the same parcelable the completed screen reads from its launch
        // Intent.
        String programName = runningState.getWorkoutDetails().getProgramName();
        String workoutName = runningState.getWorkoutDetails().getWorkout().getTitle();
        // Calories become text with one decimal here, so later screens display the string exactly
        // as given.
        String caloriesBurnt = FloatFormatKt.formatDecimals(runningState.getCaloriesSpent(), 1);
        int sourceScreen = runningState.getWorkoutSourceScreen();

        WorkoutCompletionData completionData = new WorkoutCompletionData(programName,
            workoutName, spentTimeMinutes, caloriesBurnt, sourceScreen);
        notificationState = new NotificationState.WorkoutFinished(completionData);
        break;
    }
    return notificationState;
  }
}
