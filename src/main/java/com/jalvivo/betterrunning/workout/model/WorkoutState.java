/*
 * Two-case state: either a specific workout to do, together with its program name and a flag, or
 * notice that every workout of a named program has been passed. The private constructor means only
 * classes nested here can extend it, so callers can branch on the two subclasses with instanceof.
 */
package com.jalvivo.betterrunning.workout.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class WorkoutState {

    /**
     * Private so that no class outside this class body can subclass WorkoutState.
     */
    private WorkoutState() {
    }

    public static final class WorkoutForToday extends WorkoutState {

        private final String programName;
        private final WorkoutItem workout;
        /**
         * Flag carried through unchanged; it takes part in equality and hashing like the other two
         * fields.
         */
        private final boolean isFirst;

        public WorkoutForToday(final String programName, final WorkoutItem workout,
                               final boolean isFirst) {
            this.programName = programName;
            this.workout = workout;
            this.isFirst = isFirst;
        }

        public final boolean isFirst() {
            return isFirst;
        }

        public final String getProgramName() {
            return programName;
        }

        public final WorkoutItem getWorkout() {
            return workout;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WorkoutForToday)) {
                return false;
            }
            WorkoutForToday other = (WorkoutForToday) o;
            // Two states are equal only when program name, workout item and the flag all match,
            // nulls included.
            return Intrinsics.areEqual(programName, other.programName) && Intrinsics.areEqual(workout, other.workout)
                    && isFirst == other.isFirst;
        }

        @Override
        public int hashCode() {
            int result = programName != null ? programName.hashCode() : 0;
            result = result * 31 + (workout != null ? workout.hashCode() : 0);
            // The name hash is multiplied by 31 twice and the workout hash once before the flag
            // adds 1 or 0.
            result = result * 31 + (isFirst ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "WorkoutForToday(programName=" + programName + ", workout=" + workout + ", isFirst=" + isFirst + ")";
        }
    }

    public static final class AllWorkoutsPassed extends WorkoutState {

        private final String programName;

        public AllWorkoutsPassed(final String programName) {
            this.programName = programName;
        }

        public final String getProgramName() {
            return programName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AllWorkoutsPassed)) {
                return false;
            }
            AllWorkoutsPassed other = (AllWorkoutsPassed) o;
            // Equality and hash depend only on the program name; a null name equals another null
            // name and hashes to 0.
            return Intrinsics.areEqual(programName, other.programName);
        }

        @Override
        public int hashCode() {
            return programName != null ? programName.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AllWorkoutsPassed(programName=" + programName + ")";
        }
    }

}
