/*
 * Picks the WorkoutAction that a RunningState should trigger by switching on the state's status.
 * On a phase change it classifies the current phase by its type and by its position among the Main
 * phases, using helper predicates that each scan the workout's phase list. For Main phases that
 * are neither the only one nor the first, the TempChangeDetector compares the previous and current
 * phase to set the change type. Time-left messages fire only when the phase time left equals an
 * exact threshold and more than a minute has passed since resuming. Unhandled cases yield
 * ConfirmFinish.
 */
package com.jalvivo.betterrunning.workout.action;

import java.util.List;
import java.util.ListIterator;

import com.jalvivo.betterrunning.model2.PhaseType;
import com.jalvivo.betterrunning.model2.RunningPhase;
import com.jalvivo.betterrunning.workout.active.store.RunningState;
import com.jalvivo.betterrunning.time.TrainingTime;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TtsEventMapper implements ActionMapper {

    // Phase time left (in seconds) at which the remaining time is announced
    private static final Integer[] thresholdSeconds = {20 * 60, 10 * 60, 3 * 60, 60};
    /**
     * Produces the change type for Main phases that are neither the only one nor the first.
     */
    private final TempChangeDetector changeTypeMapper;

    public TtsEventMapper(TempChangeDetector tempChangeTypeMapper) {
        this.changeTypeMapper = tempChangeTypeMapper;
    }

    /**
     * True only when the current phase is Main and its position equals the index of the first Main
     * phase in the list; with no Main phase, the index stays -1.
     */
    private boolean isFirstOfKind(RunningState state) {
        int firstMainPosition = -1;
        int index = 0;
        for (RunningPhase phase : state.getWorkoutDetails().getPhases()) {
            if (phase.getType() instanceof PhaseType.Main) {
                firstMainPosition = index;
                break;
            }
            index++;
        }
        return state.getCurrentPhase().getType() instanceof PhaseType.Main
                && state.getCurrentPhasePosition() == firstMainPosition;
    }

    /**
     * Finds the first index holding a phase with the current phase's id and is true when the
     * current position is that index, meaning this is the id's first occurrence. For example, ids
     * [1,2,3,2] at position 3 give index 1, so the result is false.
     */
    private boolean isAtFirstChange(RunningState state) {
        int currentPhaseId = state.getCurrentPhase().getId();
        int firstPhasePosition = -1;
        int index = 0;
        for (RunningPhase phase : state.getWorkoutDetails().getPhases()) {
            if (phase.getId() == currentPhaseId) {
                firstPhasePosition = index;
                break;
            }
            index++;
        }
        return state.getCurrentPhasePosition() == firstPhasePosition;
    }

    private boolean isAtLastOfKind(RunningState state) {
        List<RunningPhase> phases = state.getWorkoutDetails().getPhases();
        int lastMainIndex = -1;
        // Walks backwards from the end; after previous() returns an element, nextIndex() is that
        // element's index, so [Warmup, Main, Main, Cooldown] yields 2.
        for (ListIterator<RunningPhase> iterator = phases.listIterator(phases.size()); iterator.hasPrevious(); ) {
            if (iterator.previous().getType() instanceof PhaseType.Main) {
                lastMainIndex = iterator.nextIndex();
                break;
            }
        }
        return state.getCurrentPhase().getType() instanceof PhaseType.Main
                && state.getCurrentPhasePosition() == lastMainIndex;
    }

    private boolean isCurrentOfKind(RunningState state) {
        return state.getCurrentPhase().getType() instanceof PhaseType.Main;
    }

    /**
     * Counts every Main phase, with the negative check guarding against int overflow; the result
     * is true only when there is exactly one, so with two Main phases even the first gives false.
     */
    private boolean isOnlyOfKind(RunningState state) {
        if (state.getCurrentPhase().getType() instanceof PhaseType.Main) {
            int mainCount = 0;
            for (RunningPhase phase : state.getWorkoutDetails().getPhases()) {
                if (phase.getType() instanceof PhaseType.Main && ++mainCount < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
            return mainCount == 1;
        }
        return false;
    }

    /**
     * Time since resume is total time spent minus the last pause time. For example, time left 600,
     * total 700 and last pause 500 give 200, so the result is true; a last pause of 650 gives 50,
     * so it is false.
     */
    private boolean shouldAnnounceTimeLeft(RunningState state) {
        int timeSinceResume = state.getTimeSpentTotal() - state.getLastPauseTime();

        return ArraysKt.contains(
                thresholdSeconds,
                state.getPhaseTimeLeft())
                && timeSinceResume > 60;
    }

    @Override
    public WorkoutAction toAction(RunningState state) {
        // Statuses not listed here, and a PHASE_UPDATED with nothing to announce, fall through to
        // the ConfirmFinish at the end.
        switch (state.getStatus()) {
            case PHASE_CHANGED: {
                RunningPhase runningPhase = state.getCurrentPhase();
                WorkoutAction action;
                // Order matters: a lone Main phase is also the first and last of its kind, and a
                // last one is also current, so the narrower tests must run first.
                if (runningPhase.getType() instanceof PhaseType.Warmup) {
                    action = new WorkoutAction.WarmUpStart(
                            runningPhase.getDuration(),
                            runningPhase.getDescription());
                } else if (runningPhase.getType() instanceof PhaseType.Cooldown) {
                    action = new WorkoutAction.CooldownStart(
                            runningPhase.getDuration(),
                            runningPhase.getDescription());
                } else if (isOnlyOfKind(state)) {
                    action = new WorkoutAction.SingleExerciseStart(
                            runningPhase.getDuration(),
                            runningPhase.getTitle(),
                            runningPhase.getDescription());
                } else if (isFirstOfKind(state)) {
                    action = new WorkoutAction.FirstExerciseStart(
                            runningPhase.getDuration(),
                            runningPhase.getTitle(),
                            runningPhase.getDescription());
                } else if (isAtLastOfKind(state)) {
                    // The description is spoken only at the first occurrence of this phase id;
                    // repeats get an empty one.
                    String description = isAtFirstChange(state)
                            ? runningPhase.getDescription()
                            : "";
                    // The change type compares state.findPreviousPhase() with the current phase,
                    // and the formatter uses it to pick the increase, same or decrease wording.
                    action = new WorkoutAction.LastExerciseStart(
                            runningPhase.getDuration(),
                            runningPhase.getTitle(),
                            description,
                            changeTypeMapper.detectChange(state.findPreviousPhase(), runningPhase));
                } else if (isCurrentOfKind(state)) {
                    String description = isAtFirstChange(state)
                            ? runningPhase.getDescription()
                            : "";
                    action = new WorkoutAction.NewExerciseStart(
                            runningPhase.getDuration(),
                            runningPhase.getTitle(),
                            description,
                            changeTypeMapper.detectChange(state.findPreviousPhase(), runningPhase));
                } else {
                    // Reached for phases that are neither Warmup, Cooldown nor Main; such a change
                    // may still announce time left, and otherwise it yields ConfirmFinish.
                    if (shouldAnnounceTimeLeft(state)) {
                        // Converts the seconds left into the minute count carried by the message,
                        // through the shared TrainingTime converter.
                        int timeLeftTotal = TrainingTime.TimeConverter.toMinutesRounded$default(
                                TrainingTime.converter, state.getPhaseTimeLeft(), false, 2, null);
                        return new WorkoutAction.RemainingTimeMessage(timeLeftTotal);
                    }
                    action = WorkoutAction.ConfirmFinish.INSTANCE;
                }
                return action;
            }
            case PHASE_UPDATED: {
                if (shouldAnnounceTimeLeft(state)) {
                    int timeLeftTotal = TrainingTime.TimeConverter.toMinutesRounded$default(
                            TrainingTime.converter, state.getPhaseTimeLeft(), false, 2, null);
                    return new WorkoutAction.RemainingTimeMessage(timeLeftTotal);
                }
                break;
            }
            case WORKOUT_FINISHED:
                return WorkoutAction.ConfirmQuit.INSTANCE;
            // All three pause statuses map to the same FinishWorkout action.
            case PAUSED_TO_QUIT:
            case PAUSED_FOR_INFO:
            case PAUSED:
                return WorkoutAction.FinishWorkout.INSTANCE;
            case RESUMED_AFTER_PAUSE: {
                // The message carries both the phase time left and the title, but the formatter
                // speaks only the title.
                String title = state.getCurrentPhase().getTitle();
                int phaseTimeLeft = state.getPhaseTimeLeft();
                return new WorkoutAction.ContinueMessage(phaseTimeLeft, title);
            }
        }
        return WorkoutAction.ConfirmFinish.INSTANCE;
    }
}
