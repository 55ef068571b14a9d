/*
 * Holds one snapshot of an active workout: source screen, loaded details, current phase and its
 * index, elapsed and remaining times, calories, a background flag and a WorkoutStatus. Every field
 * is final, so a change means building a new object with the constructor, with copy, or with
 * copyDefaulted, which keeps selected fields from an existing state. A shared empty snapshot in
 * LOADING status is available through getEmpty or Companion.getEmptyState. The derived queries
 * read the phase list in workoutDetails against currentPhasePosition to find the previous phase or
 * detect the last one, and they subtract the phase time spent from the phase duration.
 */
package com.jalvivo.betterrunning.workout.active.store;

import java.util.List;

import com.jalvivo.betterrunning.model2.RunningPhase;
import com.jalvivo.betterrunning.workout.model.WorkoutDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RunningState {

    public static final Companion companion = new Companion(null);
    /**
     * Mask 1023 sets bits 1 through 512, covering every parameter except status, so the defaults
     * replace the values passed. workoutSourceScreen, details and phase become null,
     * currentPhasePosition becomes -1 rather than the 0 written here, times and calories become 0,
     * and inBackground becomes false. Status stays LOADING as passed.
     */
    private static final RunningState EMPTY = new RunningState(null, null, null, 0, 0, 0, 0, 0, 0, false, WorkoutStatus.LOADING, 1023, null);
    private final Integer workoutSourceScreen;
    private final WorkoutDetails workoutDetails;
    private final RunningPhase currentPhase;
    /**
     * Index into workoutDetails.getPhases(); it is -1 in the empty state, which keeps
     * findPreviousPhase at null.
     */
    private final int currentPhasePosition;
    private final int timeSpentTotal;
    private final int timeLeftTotal;
    private final int timeSpentPhase;
    private final int lastPauseTime;
    private final float caloriesSpent;
    private final boolean inBackground;
    private final WorkoutStatus status;

    /**
     * Only status is null-checked; workoutSourceScreen, workoutDetails and currentPhase may be
     * null, and the queries below treat null details or a null phase as absent.
     */
    public RunningState(Integer workoutSourceScreen, WorkoutDetails workoutDetails, RunningPhase currentPhase, int currentPhasePosition, int timeSpentTotal, int timeLeftTotal, int timeSpentPhase, int lastPauseTime, float caloriesSpent, boolean inBackground, WorkoutStatus status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.workoutSourceScreen = workoutSourceScreen;
        this.workoutDetails = workoutDetails;
        this.currentPhase = currentPhase;
        this.currentPhasePosition = currentPhasePosition;
        this.timeSpentTotal = timeSpentTotal;
        this.timeLeftTotal = timeLeftTotal;
        this.timeSpentPhase = timeSpentPhase;
        this.lastPauseTime = lastPauseTime;
        this.caloriesSpent = caloriesSpent;
        this.inBackground = inBackground;
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RunningState(Integer workoutSourceScreen, WorkoutDetails workoutDetails, RunningPhase currentPhase, int currentPhasePosition, int timeSpentTotal, int timeLeftTotal, int timeSpentPhase, int lastPauseTime, float caloriesSpent, boolean inBackground, WorkoutStatus status, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 with currentPhasePosition 4 yields -1 while every other argument
        // passes through; status has no bit, so it is always taken as given and then null-checked
        // by the main constructor.
        this((mask & 1) != 0 ? null : workoutSourceScreen, (mask & 2) != 0 ? null : workoutDetails, (mask & 4) != 0 ? null : currentPhase, (mask & 8) != 0 ? -1 : currentPhasePosition, (mask & 16) != 0 ? 0 : timeSpentTotal, (mask & 32) != 0 ? 0 : timeLeftTotal, (mask & 64) != 0 ? 0 : timeSpentPhase, (mask & 128) != 0 ? 0 : lastPauseTime, (mask & 256) != 0 ? 0.0f : caloriesSpent, (mask & 512) != 0 ? false : inBackground, status);
    }

    public static final RunningState getEmpty() {
        return EMPTY;
    }

    /**
     * The phase before the current one: position 1 returns phases.get(0). Zero or a negative
     * position, or missing details or phases, return null. A position above phases.size() makes
     * List.get throw IndexOutOfBoundsException.
     */
    public final RunningPhase findPreviousPhase() {
        RunningPhase runningPhase = null;
        WorkoutDetails workoutDetails = this.workoutDetails;
        if (workoutDetails != null) {
            List<RunningPhase> phases = workoutDetails.getPhases();
            if (phases != null) {
                int position = this.currentPhasePosition;
                if (position > 0) {
                    // Example: with currentPhasePosition 3 this reads phases.get(2).
                    runningPhase = phases.get(position - 1);
                }
            }
        }
        return runningPhase;
    }

    public static RunningState copyDefaulted(RunningState runningState, Integer workoutSourceScreen, WorkoutDetails workoutDetails, RunningPhase currentPhase, int currentPhasePosition, int timeSpentTotal, int timeLeftTotal, int timeSpentPhase, int lastPauseTime, float caloriesSpent, boolean inBackground, WorkoutStatus status, int mask, Object obj) {
        // The mask works the opposite way to the constructor's: a set bit keeps the field from
        // runningState, a clear bit takes the argument, and bit 1024 covers status. To change only
        // timeSpentTotal, pass 2031 (2047 minus 16). A null runningState throws
        // NullPointerException at the copy call, and a clear 1024 bit with a null status is
        // rejected by copy.
        return runningState.copy((mask & 1) != 0 ? runningState.workoutSourceScreen : workoutSourceScreen, (mask & 2) != 0 ? runningState.workoutDetails : workoutDetails, (mask & 4) != 0 ? runningState.currentPhase : currentPhase, (mask & 8) != 0 ? runningState.currentPhasePosition : currentPhasePosition, (mask & 16) != 0 ? runningState.timeSpentTotal : timeSpentTotal, (mask & 32) != 0 ? runningState.timeLeftTotal : timeLeftTotal, (mask & 64) != 0 ? runningState.timeSpentPhase : timeSpentPhase, (mask & 128) != 0 ? runningState.lastPauseTime : lastPauseTime, (mask & 256) != 0 ? runningState.caloriesSpent : caloriesSpent, (mask & 512) != 0 ? runningState.inBackground : inBackground, (mask & 1024) != 0 ? runningState.status : status);
    }

    public final RunningState copy(Integer workoutSourceScreen, WorkoutDetails workoutDetails, RunningPhase currentPhase, int currentPhasePosition, int timeSpentTotal, int timeLeftTotal, int timeSpentPhase, int lastPauseTime, float caloriesSpent, boolean inBackground, WorkoutStatus status) {
        // Builds a new instance from exactly the given values; unlike copyDefaulted, no field is
        // carried over from this.
        Intrinsics.checkParameterIsNotNull(status, "status");
        return new RunningState(workoutSourceScreen, workoutDetails, currentPhase, currentPhasePosition, timeSpentTotal, timeLeftTotal, timeSpentPhase, lastPauseTime, caloriesSpent, inBackground, status);
    }

    public final float getCaloriesSpent() {
        return this.caloriesSpent;
    }

    public final RunningPhase getCurrentPhase() {
        return this.currentPhase;
    }

    public final int getCurrentPhasePosition() {
        return this.currentPhasePosition;
    }

    public final boolean isInBackground() {
        return this.inBackground;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RunningState) {
                RunningState runningState = (RunningState) obj;
                // All eleven fields must match, and the reference fields go through the
                // null-tolerant Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.workoutSourceScreen, runningState.workoutSourceScreen) && Intrinsics.areEqual(this.workoutDetails, runningState.workoutDetails) && Intrinsics.areEqual(this.currentPhase, runningState.currentPhase)) {
                    if (this.currentPhasePosition == runningState.currentPhasePosition) {
                        if (this.timeSpentTotal == runningState.timeSpentTotal) {
                            if (this.timeLeftTotal == runningState.timeLeftTotal) {
                                if (this.timeSpentPhase == runningState.timeSpentPhase) {
                                    // Float.compare treats NaN as equal to NaN and 0.0f as
                                    // different from -0.0f, which matches the Float.floatToIntBits
                                    // value used in hashCode.
                                    if ((this.lastPauseTime == runningState.lastPauseTime) && Float.compare(this.caloriesSpent, runningState.caloriesSpent) == 0) {
                                        if ((this.inBackground == runningState.inBackground) && Intrinsics.areEqual(this.status, runningState.status)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int getTimeSpentPhase() {
        return this.timeSpentPhase;
    }

    /**
     * True only when details and phases are present and currentPhasePosition equals
     * kotlin.collections.CollectionsKt.getLastIndex(phases). Missing details or phases give false.
     */
    public final boolean isLastPhase() {
        int i = this.currentPhasePosition;
        WorkoutDetails workoutDetails = this.workoutDetails;
        if (workoutDetails != null) {
            List<RunningPhase> phases = workoutDetails.getPhases();
            // getLastIndex is size minus one, so four phases need position 3; an empty phase list
            // gives -1, which also matches the -1 default position.
            if (phases != null && i == kotlin.collections.CollectionsKt.getLastIndex(phases)) {
                return true;
            }
        }
        return false;
    }

    public final int getLastPauseTime() {
        return this.lastPauseTime;
    }

    @Override
    public int hashCode() {
        Integer num = this.workoutSourceScreen;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        WorkoutDetails workoutDetails = this.workoutDetails;
        int hashCode2 = (hashCode + (workoutDetails != null ? workoutDetails.hashCode() : 0)) * 31;
        RunningPhase runningPhase = this.currentPhase;
        // Fields are folded in declaration order with multiplier 31, and caloriesSpent contributes
        // its raw float bits so that floats which compare equal also hash alike.
        int hashCode3 = (((((((((((((hashCode2 + (runningPhase != null ? runningPhase.hashCode() : 0)) * 31) + this.currentPhasePosition) * 31) + this.timeSpentTotal) * 31) + this.timeLeftTotal) * 31) + this.timeSpentPhase) * 31) + this.lastPauseTime) * 31) + Float.floatToIntBits(this.caloriesSpent)) * 31;
        int i = this.inBackground ? 1 : 0;
        int i2 = (hashCode3 + i) * 31;
        WorkoutStatus workoutStatus = this.status;
        return i2 + (workoutStatus != null ? workoutStatus.hashCode() : 0);
    }

    public final WorkoutStatus getStatus() {
        return this.status;
    }

    public final int getPhaseTimeLeft() {
        int i;
        RunningPhase runningPhase = this.currentPhase;
        if (runningPhase != null) {
            // Example: duration 60 with 45 spent gives 15; once timeSpentPhase exceeds the
            // duration the result goes negative, because nothing clamps it.
            i = runningPhase.getDuration() - this.timeSpentPhase;
        } else {
            // With no current phase, as in the empty state, the result is 0.
            i = 0;
        }
        return i;
    }

    public final int getTimeLeftTotal() {
        return this.timeLeftTotal;
    }

    public final int getTimeSpentTotal() {
        return this.timeSpentTotal;
    }

    public final WorkoutDetails getWorkoutDetails() {
        return this.workoutDetails;
    }

    public final Integer getWorkoutSourceScreen() {
        return this.workoutSourceScreen;
    }

    @Override
    public String toString() {
        return "RunningState(workoutSourceScreen=" + this.workoutSourceScreen + ", workoutDetails=" + this.workoutDetails + ", currentPhase=" + this.currentPhase + ", currentPhasePosition=" + this.currentPhasePosition + ", timeSpentTotal=" + this.timeSpentTotal + ", timeLeftTotal=" + this.timeLeftTotal + ", timeSpentPhase=" + this.timeSpentPhase + ", lastPauseTime=" + this.lastPauseTime + ", caloriesSpent=" + this.caloriesSpent + ", inBackground=" + this.inBackground + ", status=" + this.status + ")";
    }

    /**
     * Holder for the static empty-state accessor, reached through the static companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared EMPTY object each time, not a fresh copy, so callers comparing it
         * by reference see the same instance.
         */
        public final RunningState getEmptyState() {
            return RunningState.getEmpty();
        }
    }
}
