/*
 * Turns a RunningState into the ActiveWorkoutState for the active workout screen. map first
 * derives three values that several cases share: the minutes left in the whole workout, a progress
 * entry per phase, and the formatted time left in the current phase. It then switches on the
 * running status to choose the state class. For a phase change or the finish, it asks the injected
 * WorkoutPhaseMapper to build phase items from the same progress list. Apart from that mapper,
 * nothing is kept between calls.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.model2.RunningPhase;
import com.jalvivo.betterrunning.workout.model.WorkoutDetails;
import com.jalvivo.betterrunning.animation.FloatFormatKt;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPhaseItem;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPhaseMapper;
import com.jalvivo.betterrunning.workout.active.store.RunningState;
import com.jalvivo.betterrunning.time.TrainingTime;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState.InitialState;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState.PhaseChangedState;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState.PhaseUpdatedState;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState.ShowWorkoutInfoState;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState.WorkoutFinishedState;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState.WorkoutPausedState;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState.WorkoutQuitState;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutState.WorkoutResumedState;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutStateMapperImpl implements WorkoutStateMapper {
    private final WorkoutPhaseMapper phasesMapper;

    public WorkoutStateMapperImpl(WorkoutPhaseMapper workoutPhaseMapper) {
        Intrinsics.checkParameterIsNotNull(workoutPhaseMapper, "phasesMapper");
        this.phasesMapper = workoutPhaseMapper;
    }

    /**
     * Delegates to the shared TrainingTime converter; the result becomes the current phase's entry
     * in the progress list.
     */
    private final float computeProgress(int timeSpent, int duration) {
        return TrainingTime.converter.percentage(timeSpent, duration);
    }

    /**
     * Returns an empty list when phases is null. Example: with three phases and
     * currentPhasePosition 1, the list is 100, computeProgress(timeSpentPhase, duration of phase
     * 1), 0. A position at or past the end marks every phase 100, and a negative position marks
     * every phase 0.
     */
    private final List<Float> buildProgressPerPhases(List<RunningPhase> phases, int currentPhasePosition, int timeSpentPhase) {
        List<Float> progressPerPhases = new ArrayList<>();
        if (phases != null) {
            int index = 0;
            for (RunningPhase phase : phases) {
                int nextIndex = index + 1;
                // The counter can only turn negative by wrapping past Integer.MAX_VALUE elements,
                // and this check stops iteration in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // phases before the current one are complete, later ones have not started yet
                progressPerPhases.add(index < currentPhasePosition ? 100.0F : index == currentPhasePosition ? computeProgress(timeSpentPhase, phase.getDuration()) : 0.0F);
                index = nextIndex;
            }
        }
        return progressPerPhases;
    }

    @Override
    public ActiveWorkoutState map(RunningState runningState) {
        ActiveWorkoutState activeWorkoutState;
        Intrinsics.checkParameterIsNotNull(runningState, "runningState");
        // mask 2: the flag argument is replaced by its default value
        int minutesRounded = TrainingTime.TimeConverter.toMinutesRounded$default(TrainingTime.converter, runningState.getTimeLeftTotal(), false, 2, null) + 1;
        WorkoutDetails workoutDetails = runningState.getWorkoutDetails();
        // Built once for every status. The cases that read the current phase's entry with get need
        // currentPhasePosition to lie inside this list.
        List<Float> buildProgressPerPhases = buildProgressPerPhases(workoutDetails != null ? workoutDetails.getPhases() : null, runningState.getCurrentPhasePosition(), runningState.getTimeSpentPhase());
        String formatDuration = TrainingTime.converter.formatDuration(runningState.getPhaseTimeLeft());
        // Each listed status produces exactly one new state; any other status falls through to the
        // default.
        switch (runningState.getStatus()) {
            case RESUMED_AFTER_PAUSE:
                // Resuming reuses the shared progress list and time text but does not include
                // calories.
                activeWorkoutState = new WorkoutResumedState(buildProgressPerPhases, buildProgressPerPhases.get(runningState.getCurrentPhasePosition()).floatValue(), formatDuration, minutesRounded, runningState.isLastPhase());
                break;
            case PHASE_UPDATED:
                // Calories are formatted with formatDecimals and argument 1 before being stored as
                // text.
                activeWorkoutState = new PhaseUpdatedState(buildProgressPerPhases.get(runningState.getCurrentPhasePosition()).floatValue(), buildProgressPerPhases, formatDuration, minutesRounded, FloatFormatKt.formatDecimals(runningState.getCaloriesSpent(), 1), runningState.isLastPhase());
                break;
            // This case needs both the current phase and the workout details. If either is null,
            // it throws before any state is built.
            case PHASE_CHANGED: {
                float phaseProgress = buildProgressPerPhases.get(runningState.getCurrentPhasePosition()).floatValue();
                RunningPhase currentPhase = runningState.getCurrentPhase();
                if (currentPhase == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                boolean isLastPhase = runningState.isLastPhase();
                WorkoutDetails details = runningState.getWorkoutDetails();
                if (details == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The phase items come from the same progress list as the bars, so both show the
                // same completion per phase.
                List<WorkoutPhaseItem> phaseItems = this.phasesMapper.buildPhaseItems(details.getPhases(), buildProgressPerPhases, runningState.getCurrentPhasePosition());
                activeWorkoutState = new PhaseChangedState(currentPhase, buildProgressPerPhases, phaseItems, phaseProgress, formatDuration, minutesRounded, FloatFormatKt.formatDecimals(runningState.getCaloriesSpent(), 1), isLastPhase);
                break;
            }
            case PAUSED:
                activeWorkoutState = new WorkoutPausedState(minutesRounded);
                break;
            // Only the phase's title and description are needed here, plus the minutes left.
            case PAUSED_FOR_INFO: {
                RunningPhase currentPhase = runningState.getCurrentPhase();
                if (currentPhase == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String title = currentPhase.getTitle();
                String description = runningState.getCurrentPhase().getDescription();
                activeWorkoutState = new ShowWorkoutInfoState(title, description, minutesRounded);
                break;
            }
            case QUIT_CONFIRMED:
                activeWorkoutState = WorkoutQuitState.instance;
                break;
            // The finished state reuses the progress list and phase items, but it fixes minutes
            // left at 0 and has no last-phase flag.
            case WORKOUT_FINISHED: {
                float phaseProgress = buildProgressPerPhases.get(runningState.getCurrentPhasePosition()).floatValue();
                WorkoutDetails details = runningState.getWorkoutDetails();
                if (details == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                List<WorkoutPhaseItem> phaseItems = this.phasesMapper.buildPhaseItems(details.getPhases(), buildProgressPerPhases, runningState.getCurrentPhasePosition());
                activeWorkoutState = new WorkoutFinishedState(buildProgressPerPhases, phaseProgress, formatDuration, 0, FloatFormatKt.formatDecimals(runningState.getCaloriesSpent(), 1), phaseItems);
                break;
            }
            // Any status not listed above maps to the shared InitialState.
            default:
                activeWorkoutState = InitialState.instance;
                break;
        }
        return activeWorkoutState;
    }
}
