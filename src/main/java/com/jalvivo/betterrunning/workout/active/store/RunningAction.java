/*
 * Defines the commands that drive a running workout, each one a nested subclass of an abstract
 * base, sent to a store through RunningStore.dispatch. Three commands carry data: loading details
 * by program name, workout id and source screen, starting with a WorkoutDetails, and pausing with
 * a withInfo flag. Their equals, hashCode and toString cover all their fields, so two separately
 * built actions with the same values compare equal. Every other command carries no data and is
 * exposed as one shared instance that is compared by identity.
 */
package com.jalvivo.betterrunning.workout.active.store;

import com.jalvivo.betterrunning.workout.model.WorkoutDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RunningAction {
    /**
     * Private, so construction goes through the marker constructor below, which every nested
     * subclass reaches with super(null).
     */
    private RunningAction() {
    }

    /**
     * The marker argument is never read, so null is accepted; it only gives this constructor a
     * signature distinct from the private one.
     */
    public RunningAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadWorkoutDetailsAction extends RunningAction{
        private final String programName;
        private final int workoutId;
        /**
         * Kept as a plain int here, while RunningState holds its own workoutSourceScreen as a
         * nullable Integer.
         */
        private final int workoutSourceScreen;

        public LoadWorkoutDetailsAction(String programName, int workoutId, int workoutSourceScreen) {
            super(null);
            // Rejects a null programName with an exception before any field is set, so
            // getProgramName never returns null for an object built here.
            Intrinsics.checkParameterIsNotNull(programName, "programName");
            this.programName = programName;
            this.workoutId = workoutId;
            this.workoutSourceScreen = workoutSourceScreen;
        }

        public final String getProgramName() {
            return programName;
        }

        public final int getWorkoutId() {
            return workoutId;
        }

        public final int getWorkoutSourceScreen() {
            return workoutSourceScreen;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LoadWorkoutDetailsAction) {
                    LoadWorkoutDetailsAction other = (LoadWorkoutDetailsAction) o;
                    // The string is compared with Intrinsics.areEqual, a null-tolerant equals, and
                    // the two ints by value, matching the three fields mixed into hashCode.
                    if (Intrinsics.areEqual(programName, other.programName) && workoutId == other.workoutId
                            && workoutSourceScreen == other.workoutSourceScreen) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = programName;
            // A 31-multiplier fold in field order: with programName hash h, workoutId 5 and
            // workoutSourceScreen 2 the result is (h*31+5)*31+2, wrapping silently on int
            // overflow.
            return ((name != null ? name.hashCode() : 0) * 31 + workoutId) * 31 + workoutSourceScreen;
        }

        @Override
        public String toString() {
            return "LoadWorkoutDetailsAction(programName=" + programName + ", workoutId=" + workoutId + ", workoutSourceScreen=" + workoutSourceScreen + ")";
        }
    }

    public static final class StartRunningAction extends RunningAction {
        private final WorkoutDetails workoutDetails;

        public StartRunningAction(WorkoutDetails workoutDetails) {
            super(null);
            // A null WorkoutDetails is rejected at construction, so equality and hashing then rest
            // on the WorkoutDetails equals and hashCode.
            Intrinsics.checkParameterIsNotNull(workoutDetails, "workoutDetails");

            this.workoutDetails = workoutDetails;
        }

        public final WorkoutDetails getWorkoutDetails() {
            return workoutDetails;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof StartRunningAction) {
                    StartRunningAction other = (StartRunningAction) o;
                    if (Intrinsics.areEqual(workoutDetails, other.workoutDetails)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            WorkoutDetails details = workoutDetails;
            return details != null ? details.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "StartRunningAction(workoutDetails=" + workoutDetails + ")";
        }
    }

    /**
     * Applies to every dataless action: a private constructor plus a static instance created at
     * class initialization means code outside RunningAction cannot make a second object, and since
     * equals is not overridden, comparisons against instance rely on identity.
     */
    public static final class StopRunningAction extends RunningAction {
        public static final StopRunningAction instance = new StopRunningAction();

        private StopRunningAction() {
            super(null);
        }
    }

    public static final class PauseRunningAction extends RunningAction {
        private final boolean withInfo;

        /**
         * Defaults withInfo to false, the same value the masked constructor substitutes.
         */
        public PauseRunningAction() {
            this(false);
        }

        public PauseRunningAction(boolean withInfo) {
            super(null);

            this.withInfo = withInfo;
        }

        // Bit 1 of mask selects the default value for withInfo.
        public PauseRunningAction(boolean withInfo, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 is tested and the marker is not read: mask 1 with withInfo true yields
            // false, mask 0 keeps true, and mask 2 also keeps true.
            this((mask & 1) != 0 ? false : withInfo);
        }

        public final boolean getWithInfo() {
            return withInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PauseRunningAction) {
                    PauseRunningAction other = (PauseRunningAction) o;
                    if (withInfo == other.withInfo) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, consistent with equals comparing only withInfo.
            return withInfo ? 1 : 0;
        }

        @Override
        public String toString() {
            return "PauseRunningAction(withInfo=" + withInfo + ")";
        }
    }

    public static final class FinishRunningAction extends RunningAction {
        public static final FinishRunningAction instance = new FinishRunningAction();

        private FinishRunningAction() {
            super(null);
        }
    }

    public static final class ResumeRunningAction extends RunningAction {
        public static final ResumeRunningAction instance = new ResumeRunningAction();

        private ResumeRunningAction() {
            super(null);
        }
    }

    public static final class ExitRunningAction extends RunningAction {
        public static final ExitRunningAction instance = new ExitRunningAction();

        private ExitRunningAction() {
            super(null);
        }
    }

    public static final class BackgroundRunningAction extends RunningAction {
        public static final BackgroundRunningAction instance = new BackgroundRunningAction();

        private BackgroundRunningAction() {
            super(null);
        }
    }

    public static final class ShowSummaryAction extends RunningAction {
        public static final ShowSummaryAction instance = new ShowSummaryAction();

        private ShowSummaryAction() {
            super(null);
        }
    }

    public static final class NextPhaseAction extends RunningAction {
        public static final NextPhaseAction instance = new NextPhaseAction();

        private NextPhaseAction() {
            super(null);
        }
    }

    public static final class PreviousPhaseAction extends RunningAction {
        public static final PreviousPhaseAction instance = new PreviousPhaseAction();

        private PreviousPhaseAction() {
            super(null);
        }
    }

    public static final class ToggleBackgroundAction extends RunningAction {
        public static final ToggleBackgroundAction instance = new ToggleBackgroundAction();

        private ToggleBackgroundAction() {
            super(null);
        }
    }

    public static final class SkipPhaseAction extends RunningAction {
        public static final SkipPhaseAction instance = new SkipPhaseAction();

        private SkipPhaseAction() {
            super(null);
        }
    }

    public static final class CompleteRunningAction extends RunningAction {
        public static final CompleteRunningAction instance = new CompleteRunningAction();

        private CompleteRunningAction() {
            super(null);
        }
    }
}
