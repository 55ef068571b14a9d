/*
 * Computes the next running state from the current state and an action, and every branch returns
 * either a copy made by copyDefaulted or the given state itself. Starting sets the first phase and
 * the workout's full duration as the time left. Each StopRunningAction advances the time counters
 * and calories, moves to the next phase once the current one's time is used up, and finishes after
 * the last phase. ResumeRunningAction jumps ahead one phase at once, while the remaining actions
 * mainly set the status or the background flag.
 */
package com.jalvivo.betterrunning.workout.active.store;

import java.util.List;

import com.jalvivo.betterrunning.model2.RunningPhase;
import com.jalvivo.betterrunning.workout.model.WorkoutDetails;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutReducer implements Function2<RunningState, RunningAction, RunningState> {
   /**
    * Holds no state, so one shared instance serves every caller; the private constructor prevents
    * others from being created.
    */
   public static final WorkoutReducer INSTANCE = new WorkoutReducer();

   private WorkoutReducer() {
   }

   // The last but one argument of copyDefaulted is a bit mask: each set bit keeps that field of the state as it is.
   @Override
   public RunningState invoke(RunningState state, RunningAction action) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      Intrinsics.checkParameterIsNotNull(action, "action");
      // phases and currentPhase are read once up front; phases stays null until details are
      // loaded, and the branches that need it then throw NullPointerException.
      WorkoutDetails workoutDetails = state.getWorkoutDetails();
      List<RunningPhase> phases;
      if (workoutDetails != null) {
         phases = workoutDetails.getPhases();
      } else {
         phases = null;
      }

      RunningPhase currentPhase = state.getCurrentPhase();
      RunningState copyDefaulted;
      if (action instanceof RunningAction.LoadWorkoutDetailsAction) {
         // Mask 2046 clears only the lowest bit, so the source screen is the one field replaced.
         copyDefaulted = RunningState.copyDefaulted(state, ((RunningAction.LoadWorkoutDetailsAction) action).getWorkoutSourceScreen(),
            null, null, 0, 0, 0, 0, 0, 0f, false, null, 2046, null);
         return copyDefaulted;
      } else if (action instanceof RunningAction.StartRunningAction) {
         RunningAction.StartRunningAction startAction = (RunningAction.StartRunningAction) action;
         WorkoutDetails startDetails = startAction.getWorkoutDetails();
         // first throws NoSuchElementException when the phase list is empty.
         RunningPhase firstPhase = kotlin.collections.CollectionsKt.first(startAction.getWorkoutDetails().getPhases());
         int timeLeftTotal = startAction.getWorkoutDetails().getWorkout().getDurationAsSeconds();
         // Mask 977 replaces the details, current phase, phase index 0, total time left and
         // status; time spent, calories and the background flag carry over from the old state.
         copyDefaulted = RunningState.copyDefaulted(state, null, startDetails, firstPhase, 0,
            0, timeLeftTotal, 0, 0, 0f, false, WorkoutStatus.PHASE_CHANGED, 977, null);
         return copyDefaulted;
      } else if (action instanceof RunningAction.StopRunningAction) {
         // After a finish or a confirmed finish, further calls return the same state object
         // unchanged.
         if (state.getStatus() != WorkoutStatus.WORKOUT_FINISHED &&
            state.getStatus() != WorkoutStatus.FINISH_CONFIRMED) {
            int timeSpentTotal = state.getTimeSpentTotal() + 1;
            int timeLeftTotal = state.getTimeLeftTotal() - 1;
            RunningPhase phase = state.getCurrentPhase();
            if (phase == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            // Each call adds a sixtieth of the per-minute rate: 12 calories per minute adds 0.2,
            // so sixty calls add 12.
            float caloriesPerSecond = (float) phase.getCaloriesPerMinute() / 60.0F;
            float calories = state.getCaloriesSpent() + caloriesPerSecond;
            int timeSpentPhase = state.getTimeSpentPhase();
            if (currentPhase == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            int phaseTime;
            WorkoutStatus status;
            // A phase ends on the call after its time reaches the duration: with duration 60 and
            // 59 spent, this call records 60, and the next call switches phase.
            if (timeSpentPhase >= currentPhase.getDuration()) {
               if (phases == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // indexOf gives -1 when the phase is not in the list, so nextIndex becomes 0 and
               // the first phase follows.
               int nextIndex = phases.indexOf(currentPhase) + 1;
               RunningPhase nextPhase;
               if (nextIndex >= phases.size()) {
                  nextPhase = null;
               } else {
                  nextPhase = phases.get(nextIndex);
               }

               if (nextPhase != null) {
                  // Mask 643 sets the new phase and index, updates both totals and the calories,
                  // and resets phase time to 0.
                  copyDefaulted = RunningState.copyDefaulted(state, null, null, nextPhase, nextIndex, timeSpentTotal,
                     timeLeftTotal, 0, 0, calories, false, WorkoutStatus.PHASE_CHANGED, 643, null);
                  if (copyDefaulted != null) {
                     return copyDefaulted;
                  }
               }

               // With no phase left, the workout finishes, the total time left is zeroed and phase
               // time is pinned at the full duration.
               status = WorkoutStatus.WORKOUT_FINISHED;
               timeLeftTotal = 0;
               phaseTime = state.getCurrentPhase().getDuration();
            } else {
               status = WorkoutStatus.PHASE_UPDATED;
               phaseTime = state.getTimeSpentPhase() + 1;
            }

            // Mask 655 keeps the phase and index and writes only the time counters, calories and
            // status.
            copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, timeSpentTotal, timeLeftTotal,
               phaseTime, 0, calories, false, status, 655, null);
            return copyDefaulted;
         } else {
            return state;
         }
      } else if (Intrinsics.areEqual(action, RunningAction.ResumeRunningAction.instance)) {
         if (phases == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // Jumps to the following phase at once; past the end of the list, the workout finishes
         // instead.
         int nextIndex = kotlin.collections.CollectionsKt.indexOf(phases, currentPhase) + 1;
         if (nextIndex >= phases.size()) {
            RunningPhase lastPhase = state.getCurrentPhase();
            if (lastPhase == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            // Mask 927 writes a total time left of 0, a phase time equal to the duration, and the
            // status.
            copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, lastPhase.getDuration(), 0, 0f, false,
               WorkoutStatus.WORKOUT_FINISHED, 927, null);
            return copyDefaulted;
         }

         RunningPhase nextPhase = phases.get(nextIndex);
         RunningPhase skippedPhase = state.getCurrentPhase();
         if (skippedPhase == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // Removes what was left of the skipped phase: a duration of 120 with 45 spent takes 75
         // off the total.
         int phaseTimeLeft = skippedPhase.getDuration() - state.getTimeSpentPhase();
         int timeLeftTotal = state.getTimeLeftTotal() - phaseTimeLeft;
         // Mask 915 resets phase time to 0 and keeps the total time spent and the calories.
         copyDefaulted = RunningState.copyDefaulted(state, null, null, nextPhase, nextIndex, 0, timeLeftTotal, 0, 0,
            0f, false, WorkoutStatus.PHASE_CHANGED, 915, null);
         return copyDefaulted;
      } else if (Intrinsics.areEqual(action, RunningAction.ExitRunningAction.instance)) {
         // Mask 895 lets only the status and the eighth-position field change, and that field
         // takes the current total time spent; the pause branch does the same.
         copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, state.getTimeSpentTotal(),
            0f, false, WorkoutStatus.PAUSED_TO_QUIT, 895, null);
         return copyDefaulted;
      } else if (Intrinsics.areEqual(action, RunningAction.BackgroundRunningAction.instance)) {
         // Mask 1023 keeps every field except status.
         copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, 0, 0f, false,
            WorkoutStatus.QUIT_CONFIRMED, 1023, null);
         return copyDefaulted;
      } else if (Intrinsics.areEqual(action, RunningAction.PreviousPhaseAction.instance)) {
         // While in the background, this action is ignored and the same state is returned.
         if (state.isInBackground()) {
            return state;
         }

         copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, 0, 0f, false,
            WorkoutStatus.FINISH_CONFIRMED, 1023, null);
         return copyDefaulted;
      } else if (action instanceof RunningAction.PauseRunningAction) {
         // withInfo picks PAUSED_FOR_INFO over PAUSED; the rest of the update is identical.
         WorkoutStatus status = ((RunningAction.PauseRunningAction) action).getWithInfo() ? WorkoutStatus.PAUSED_FOR_INFO : WorkoutStatus.PAUSED;
         copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, state.getTimeSpentTotal(),
            0f, false, status, 895, null);
         return copyDefaulted;
      } else if (Intrinsics.areEqual(action, RunningAction.FinishRunningAction.instance)) {
         copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, 0, 0f, false,
            WorkoutStatus.RESUMED_AFTER_PAUSE, 1023, null);
         return copyDefaulted;
      } else if (Intrinsics.areEqual(action, RunningAction.ToggleBackgroundAction.instance)) {
         // Mask 1535 clears only the background bit, so the flag becomes true whatever it was, and
         // the status is kept.
         copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, 0, 0f, true,
            null, 1535, null);
         return copyDefaulted;
      } else if (Intrinsics.areEqual(action, RunningAction.SkipPhaseAction.instance)) {
         // On a finished workout, mask 511 sets the status to FINISH_CONFIRMED and the background
         // flag to false.
         if (state.getStatus() == WorkoutStatus.WORKOUT_FINISHED) {
            copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, 0, 0f, false,
               WorkoutStatus.FINISH_CONFIRMED, 511, null);
            return copyDefaulted;
         }

         // Otherwise only the background flag is set to false.
         copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, 0, 0f, false,
            null, 1535, null);
         return copyDefaulted;
      } else if (Intrinsics.areEqual(action, RunningAction.ShowSummaryAction.instance)) {
         copyDefaulted = RunningState.copyDefaulted(state, null, null, null, 0, 0, 0, 0, 0, 0f, false,
            WorkoutStatus.QUIT_CONFIRMED, 1023, null);
         return copyDefaulted;
      } else {
         // Any other action leaves the state untouched.
         return state;
      }
   }
}
