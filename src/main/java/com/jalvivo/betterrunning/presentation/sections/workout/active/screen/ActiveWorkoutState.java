/*
 * Screen states for the active workout, built by WorkoutStateMapperImpl from the current running
 * status. The two cases without data, InitialState and WorkoutQuitState, are shared singletons.
 * The other cases are immutable value holders whose equals and hashCode compare every field, so
 * two states built from identical values are equal. Their constructors reject null references
 * before any field is set; primitive fields accept any value.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import com.jalvivo.betterrunning.model2.RunningPhase;
import com.jalvivo.betterrunning.workoutplan.adapter.WorkoutPhaseItem;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActiveWorkoutState {
    private ActiveWorkoutState() {
    }

    /**
     * Nested states call this with a null marker; it only forwards to the private constructor.
     */
    public ActiveWorkoutState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * State with no data, which the mapper returns for any status it does not handle explicitly.
     */
    public static final class InitialState extends ActiveWorkoutState {
        public static final InitialState instance = new InitialState();

        private InitialState() {
            super(null);
        }
    }

    /**
     * Full snapshot for entering a new phase: besides progress, time and calories, it carries the
     * phase itself and a rebuilt list of phase items, which PhaseUpdatedState leaves out.
     */
    public static final class PhaseChangedState extends ActiveWorkoutState {
        /**
         * Calories arrive already formatted as text, so this class never does number formatting.
         */
        private final String caloriesBurnt;
        private final RunningPhase currentPhase;
        private final boolean isLastPhase;
        private final String formattedTimeLeftPhase;
        private final int minutesLeft;
        /**
         * Progress of the current phase on the same scale as progressPerPhases, where a completed
         * phase is 100; the mapper reads it from that list at the current position.
         */
        private final float phaseProgressPercentage;
        private final List<WorkoutPhaseItem> phaseItems;
        /**
         * One entry per workout phase, in phase order. For example, with three phases and the
         * second one current, this is 100, the current share, and 0.
         */
        private final List<Float> progressPerPhases;

        /**
         * Every reference parameter is checked before any field is assigned, so a null argument
         * throws and never leaves a half-filled state.
         */
        public PhaseChangedState(RunningPhase currentPhase, List<Float> progressPerPhases, List<WorkoutPhaseItem> phaseItems, float phaseProgressPercentage, String formattedTimeLeftPhase, int minutesLeft, String caloriesBurnt, boolean isLastPhase) {
            super(null);
            Intrinsics.checkParameterIsNotNull(currentPhase, "currentPhase");
            Intrinsics.checkParameterIsNotNull(progressPerPhases, "progressPerPhases");
            Intrinsics.checkParameterIsNotNull(phaseItems, "phaseItems");
            Intrinsics.checkParameterIsNotNull(formattedTimeLeftPhase, "formattedTimeLeftPhase");
            Intrinsics.checkParameterIsNotNull(caloriesBurnt, "caloriesBurnt");
            this.currentPhase = currentPhase;
            this.progressPerPhases = progressPerPhases;
            this.phaseItems = phaseItems;
            this.phaseProgressPercentage = phaseProgressPercentage;
            this.formattedTimeLeftPhase = formattedTimeLeftPhase;
            this.minutesLeft = minutesLeft;
            this.caloriesBurnt = caloriesBurnt;
            this.isLastPhase = isLastPhase;
        }

        public final String getCaloriesBurnt() {
            return this.caloriesBurnt;
        }

        public final RunningPhase getCurrentPhase() {
            return this.currentPhase;
        }

        public final String getFormattedTimeLeftPhase() {
            return this.formattedTimeLeftPhase;
        }

        public final int getMinutesLeft() {
            return this.minutesLeft;
        }

        public final List<WorkoutPhaseItem> getPhaseItems() {
            return this.phaseItems;
        }

        public final float getPhaseProgressPercentage() {
            return this.phaseProgressPercentage;
        }

        public final List<Float> getProgressPerPhases() {
            return this.progressPerPhases;
        }

        public final boolean isLastPhase() {
            return this.isLastPhase;
        }

        public String toString() {
            return "PhaseChangedState(currentPhase=" + this.currentPhase + ", progressPerPhases=" + this.progressPerPhases + ", phaseItems=" + this.phaseItems + ", phaseProgressPercentage=" + this.phaseProgressPercentage + ", formattedTimeLeftPhase=" + this.formattedTimeLeftPhase + ", minutesLeft=" + this.minutesLeft + ", caloriesBurnt=" + this.caloriesBurnt + ", isLastPhase=" + this.isLastPhase + ")";
        }

        public int hashCode() {
            // Fields are folded in constructor order with multiplier 31. The float enters as its
            // raw bits, matching Float.compare in equals. The boolean adds 1 after the last
            // multiply, so states that differ only in isLastPhase get hashes one apart.
            int hashCode = (((((((((((((this.currentPhase != null ? this.currentPhase.hashCode() : 0) * 31) + (this.progressPerPhases != null ? this.progressPerPhases.hashCode() : 0)) * 31) + (this.phaseItems != null ? this.phaseItems.hashCode() : 0)) * 31) + Float.floatToIntBits(this.phaseProgressPercentage)) * 31) + (this.formattedTimeLeftPhase != null ? this.formattedTimeLeftPhase.hashCode() : 0)) * 31) + this.minutesLeft) * 31) + (this.caloriesBurnt != null ? this.caloriesBurnt.hashCode() : 0)) * 31;
            if (this.isLastPhase) {
                hashCode++;
            }
            return hashCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhaseChangedState)) {
                return false;
            }
            PhaseChangedState phaseChangedState = (PhaseChangedState) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with the floatToIntBits hash. The lists are compared with their
            // own equals, element by element.
            return Intrinsics.areEqual(this.currentPhase, phaseChangedState.currentPhase) && Intrinsics.areEqual(this.progressPerPhases, phaseChangedState.progressPerPhases) && Intrinsics.areEqual(this.phaseItems, phaseChangedState.phaseItems) && Float.compare(this.phaseProgressPercentage, phaseChangedState.phaseProgressPercentage) == 0 && Intrinsics.areEqual(this.formattedTimeLeftPhase, phaseChangedState.formattedTimeLeftPhase) && this.minutesLeft == phaseChangedState.minutesLeft && Intrinsics.areEqual(this.caloriesBurnt, phaseChangedState.caloriesBurnt) && this.isLastPhase == phaseChangedState.isLastPhase;
        }
    }

    /**
     * Update while staying in the same phase. It has the same progress, time and calorie values as
     * PhaseChangedState but no currentPhase or phaseItems.
     */
    public static final class PhaseUpdatedState extends ActiveWorkoutState {
        private final String caloriesBurnt;
        private final boolean isLastPhase;
        private final String formattedTimeLeftPhase;
        private final int minutesLeft;
        private final float phaseProgressPercentage;
        private final List<Float> progressPerPhases;

        /**
         * The parameter order differs from PhaseChangedState: the float comes first, then the
         * list.
         */
        public PhaseUpdatedState(float phaseProgressPercentage, List<Float> progressPerPhases, String formattedTimeLeftPhase, int minutesLeft, String caloriesBurnt, boolean isLastPhase) {
            super(null);
            Intrinsics.checkParameterIsNotNull(progressPerPhases, "progressPerPhases");
            Intrinsics.checkParameterIsNotNull(formattedTimeLeftPhase, "formattedTimeLeftPhase");
            Intrinsics.checkParameterIsNotNull(caloriesBurnt, "caloriesBurnt");
            this.phaseProgressPercentage = phaseProgressPercentage;
            this.progressPerPhases = progressPerPhases;
            this.formattedTimeLeftPhase = formattedTimeLeftPhase;
            this.minutesLeft = minutesLeft;
            this.caloriesBurnt = caloriesBurnt;
            this.isLastPhase = isLastPhase;
        }

        public final String getCaloriesBurnt() {
            return this.caloriesBurnt;
        }

        public final String getFormattedTimeLeftPhase() {
            return this.formattedTimeLeftPhase;
        }

        public final int getMinutesLeft() {
            return this.minutesLeft;
        }

        public final float getPhaseProgressPercentage() {
            return this.phaseProgressPercentage;
        }

        public final List<Float> getProgressPerPhases() {
            return this.progressPerPhases;
        }

        public final boolean isLastPhase() {
            return this.isLastPhase;
        }

        public String toString() {
            return "PhaseUpdatedState(phaseProgressPercentage=" + this.phaseProgressPercentage + ", progressPerPhases=" + this.progressPerPhases + ", formattedTimeLeftPhase=" + this.formattedTimeLeftPhase + ", minutesLeft=" + this.minutesLeft + ", caloriesBurnt=" + this.caloriesBurnt + ", isLastPhase=" + this.isLastPhase + ")";
        }

        public int hashCode() {
            // Same scheme as PhaseChangedState, but it starts from the float's bits. For example,
            // if the fields fold to h, the result is h times 31, plus 1 when this is the last
            // phase.
            int hashCode = ((((((((Float.floatToIntBits(this.phaseProgressPercentage) * 31) + (this.progressPerPhases != null ? this.progressPerPhases.hashCode() : 0)) * 31) + (this.formattedTimeLeftPhase != null ? this.formattedTimeLeftPhase.hashCode() : 0)) * 31) + this.minutesLeft) * 31) + (this.caloriesBurnt != null ? this.caloriesBurnt.hashCode() : 0)) * 31;
            if (this.isLastPhase) {
                hashCode++;
            }
            return hashCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhaseUpdatedState)) {
                return false;
            }
            PhaseUpdatedState phaseUpdatedState = (PhaseUpdatedState) obj;
            // The fields are compared in hash order, with floats compared through Float.compare
            // for the same reason as in PhaseChangedState.
            return Float.compare(this.phaseProgressPercentage, phaseUpdatedState.phaseProgressPercentage) == 0 && Intrinsics.areEqual(this.progressPerPhases, phaseUpdatedState.progressPerPhases) && Intrinsics.areEqual(this.formattedTimeLeftPhase, phaseUpdatedState.formattedTimeLeftPhase) && this.minutesLeft == phaseUpdatedState.minutesLeft && Intrinsics.areEqual(this.caloriesBurnt, phaseUpdatedState.caloriesBurnt) && this.isLastPhase == phaseUpdatedState.isLastPhase;
        }
    }

    /**
     * Carries the current phase's title and description together with the minutes left. The mapper
     * builds it when the workout is paused for info.
     */
    public static final class ShowWorkoutInfoState extends ActiveWorkoutState {
        private final int minutesLeft;
        private final String phaseDescription;
        private final String phaseTitle;

        /**
         * Both strings must be non-null; minutesLeft is taken as given.
         */
        public ShowWorkoutInfoState(String phaseTitle, String phaseDescription, int minutesLeft) {
            super(null);
            Intrinsics.checkParameterIsNotNull(phaseTitle, "phaseTitle");
            Intrinsics.checkParameterIsNotNull(phaseDescription, "phaseDescription");
            this.phaseTitle = phaseTitle;
            this.phaseDescription = phaseDescription;
            this.minutesLeft = minutesLeft;
        }

        public final int getMinutesLeft() {
            return this.minutesLeft;
        }

        public String toString() {
            return "ShowWorkoutInfoState(phaseTitle=" + this.phaseTitle + ", phaseDescription=" + this.phaseDescription + ", minutesLeft=" + this.minutesLeft + ")";
        }

        public int hashCode() {
            // There is no trailing boolean here. With title hash t, description hash d and m
            // minutes, the result is (t times 31 plus d) times 31 plus m.
            return ((((this.phaseTitle != null ? this.phaseTitle.hashCode() : 0) * 31) + (this.phaseDescription != null ? this.phaseDescription.hashCode() : 0)) * 31) + this.minutesLeft;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowWorkoutInfoState)) {
                return false;
            }
            ShowWorkoutInfoState showWorkoutInfoState = (ShowWorkoutInfoState) obj;
            // Two info states are equal only when title, description and minutes all match.
            return Intrinsics.areEqual(this.phaseTitle, showWorkoutInfoState.phaseTitle) && Intrinsics.areEqual(this.phaseDescription, showWorkoutInfoState.phaseDescription) && this.minutesLeft == showWorkoutInfoState.minutesLeft;
        }
    }

    /**
     * Final snapshot of the workout. It has no isLastPhase flag, and the mapper always passes 0
     * for minutesLeft.
     */
    public static final class WorkoutFinishedState extends ActiveWorkoutState {
        private final String caloriesBurnt;
        private final String formattedTimeLeftPhase;
        private final int minutesLeft;
        private final float phaseProgressPercentage;
        private final List<WorkoutPhaseItem> phaseItems;
        private final List<Float> progressPerPhases;

        /**
         * Four references are checked here: the progress list, the formatted time, the calories
         * text and the phase items.
         */
        public WorkoutFinishedState(List<Float> progressPerPhases, float phaseProgressPercentage, String formattedTimeLeftPhase, int minutesLeft, String caloriesBurnt, List<WorkoutPhaseItem> phaseItems) {
            super(null);
            Intrinsics.checkParameterIsNotNull(progressPerPhases, "progressPerPhases");
            Intrinsics.checkParameterIsNotNull(formattedTimeLeftPhase, "formattedTimeLeftPhase");
            Intrinsics.checkParameterIsNotNull(caloriesBurnt, "caloriesBurnt");
            Intrinsics.checkParameterIsNotNull(phaseItems, "phaseItems");
            this.progressPerPhases = progressPerPhases;
            this.phaseProgressPercentage = phaseProgressPercentage;
            this.formattedTimeLeftPhase = formattedTimeLeftPhase;
            this.minutesLeft = minutesLeft;
            this.caloriesBurnt = caloriesBurnt;
            this.phaseItems = phaseItems;
        }

        public final String getCaloriesBurnt() {
            return this.caloriesBurnt;
        }

        public final String getFormattedTimeLeftPhase() {
            return this.formattedTimeLeftPhase;
        }

        public final int getMinutesLeft() {
            return this.minutesLeft;
        }

        public final List<WorkoutPhaseItem> getPhaseItems() {
            return this.phaseItems;
        }

        public final float getPhaseProgressPercentage() {
            return this.phaseProgressPercentage;
        }

        public final List<Float> getProgressPerPhases() {
            return this.progressPerPhases;
        }

        public String toString() {
            return "WorkoutFinishedState(progressPerPhases=" + this.progressPerPhases + ", phaseProgressPercentage=" + this.phaseProgressPercentage + ", formattedTimeLeftPhase=" + this.formattedTimeLeftPhase + ", minutesLeft=" + this.minutesLeft + ", caloriesBurnt=" + this.caloriesBurnt + ", phaseItems=" + this.phaseItems + ")";
        }

        public int hashCode() {
            // The chain ends by adding the phaseItems hash without a final multiply, unlike the
            // states that finish with a boolean.
            return ((((((((((this.progressPerPhases != null ? this.progressPerPhases.hashCode() : 0) * 31) + Float.floatToIntBits(this.phaseProgressPercentage)) * 31) + (this.formattedTimeLeftPhase != null ? this.formattedTimeLeftPhase.hashCode() : 0)) * 31) + this.minutesLeft) * 31) + (this.caloriesBurnt != null ? this.caloriesBurnt.hashCode() : 0)) * 31) + (this.phaseItems != null ? this.phaseItems.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WorkoutFinishedState)) {
                return false;
            }
            WorkoutFinishedState workoutFinishedState = (WorkoutFinishedState) obj;
            // Equality requires both lists to match element by element, along with the float, the
            // strings and the minutes.
            return Intrinsics.areEqual(this.progressPerPhases, workoutFinishedState.progressPerPhases) && Float.compare(this.phaseProgressPercentage, workoutFinishedState.phaseProgressPercentage) == 0 && Intrinsics.areEqual(this.formattedTimeLeftPhase, workoutFinishedState.formattedTimeLeftPhase) && this.minutesLeft == workoutFinishedState.minutesLeft && Intrinsics.areEqual(this.caloriesBurnt, workoutFinishedState.caloriesBurnt) && Intrinsics.areEqual(this.phaseItems, workoutFinishedState.phaseItems);
        }
    }

    /**
     * While the workout is paused, only the minutes left are kept.
     */
    public static final class WorkoutPausedState extends ActiveWorkoutState {
        private final int minutesLeft;

        public WorkoutPausedState(int minutesLeft) {
            super(null);
            this.minutesLeft = minutesLeft;
        }

        public final int getMinutesLeft() {
            return this.minutesLeft;
        }

        public String toString() {
            return "WorkoutPausedState(minutesLeft=" + this.minutesLeft + ")";
        }

        public int hashCode() {
            // The hash is minutesLeft itself, so 12 minutes hashes to 12. This is consistent with
            // equals, which compares only that field.
            return this.minutesLeft;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WorkoutPausedState)) {
                return false;
            }
            WorkoutPausedState workoutPausedState = (WorkoutPausedState) obj;
            return this.minutesLeft == workoutPausedState.minutesLeft;
        }
    }

    /**
     * A singleton with no data; any two references to the quit state are the same object.
     */
    public static final class WorkoutQuitState extends ActiveWorkoutState {
        public static final WorkoutQuitState instance = new WorkoutQuitState();

        private WorkoutQuitState() {
            super(null);
        }
    }

    /**
     * Snapshot taken when a pause ends. It has progress, time left and the last-phase flag, but no
     * calories or phase items.
     */
    public static final class WorkoutResumedState extends ActiveWorkoutState {
        private final boolean isLastPhase;
        private final String formattedTimeLeftPhase;
        private final int minutesLeft;
        private final float phaseProgressPercentage;
        private final List<Float> progressPerPhases;

        /**
         * Only the list and the formatted time are checked, since the other parameters are
         * primitives.
         */
        public WorkoutResumedState(List<Float> progressPerPhases, float phaseProgressPercentage, String formattedTimeLeftPhase, int minutesLeft, boolean isLastPhase) {
            super(null);
            Intrinsics.checkParameterIsNotNull(progressPerPhases, "progressPerPhases");
            Intrinsics.checkParameterIsNotNull(formattedTimeLeftPhase, "formattedTimeLeftPhase");
            this.progressPerPhases = progressPerPhases;
            this.phaseProgressPercentage = phaseProgressPercentage;
            this.formattedTimeLeftPhase = formattedTimeLeftPhase;
            this.minutesLeft = minutesLeft;
            this.isLastPhase = isLastPhase;
        }

        public final int getMinutesLeft() {
            return this.minutesLeft;
        }

        public final boolean isLastPhase() {
            return this.isLastPhase;
        }

        public String toString() {
            return "WorkoutResumedState(progressPerPhases=" + this.progressPerPhases + ", phaseProgressPercentage=" + this.phaseProgressPercentage + ", formattedTimeLeftPhase=" + this.formattedTimeLeftPhase + ", minutesLeft=" + this.minutesLeft + ", isLastPhase=" + this.isLastPhase + ")";
        }

        public int hashCode() {
            // Here the chain starts from the list hash. For example, if the fields fold to h, the
            // result is h times 31, plus 1 when isLastPhase is true.
            int hashCode = (((((((this.progressPerPhases != null ? this.progressPerPhases.hashCode() : 0) * 31) + Float.floatToIntBits(this.phaseProgressPercentage)) * 31) + (this.formattedTimeLeftPhase != null ? this.formattedTimeLeftPhase.hashCode() : 0)) * 31) + this.minutesLeft) * 31;
            if (this.isLastPhase) {
                hashCode++;
            }
            return hashCode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WorkoutResumedState)) {
                return false;
            }
            WorkoutResumedState workoutResumedState = (WorkoutResumedState) obj;
            return Intrinsics.areEqual(this.progressPerPhases, workoutResumedState.progressPerPhases) && Float.compare(this.phaseProgressPercentage, workoutResumedState.phaseProgressPercentage) == 0 && Intrinsics.areEqual(this.formattedTimeLeftPhase, workoutResumedState.formattedTimeLeftPhase) && this.minutesLeft == workoutResumedState.minutesLeft && this.isLastPhase == workoutResumedState.isLastPhase;
        }
    }
}
