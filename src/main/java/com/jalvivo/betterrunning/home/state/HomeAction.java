/*
 * Defines the closed set of events that HomeReducer turns into new HomeState values. The private
 * no-argument constructor, together with the public one that takes a marker, allows only the
 * nested classes to subclass HomeAction. Actions that carry no data are singletons reached through
 * INSTANCE and compared by identity. Actions that carry data are immutable and compare by value.
 * HomeReducer reacts to LoadingAction, the two workout-result actions, StepsGoalLoadedAction and
 * TextToSpeechStatusAction. Any other action leaves the state unchanged.
 */
package com.jalvivo.betterrunning.home.state;

import com.jalvivo.betterrunning.workout.model.WorkoutState;
import com.jalvivo.betterrunning.distance.DistanceValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeAction {
    private HomeAction() {
    }

    /**
     * Subclasses reach the private constructor through this overload and always pass null as the
     * marker. The marker value is never read.
     */
    public HomeAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class LoadingAction extends HomeAction {
        /**
         * HomeReducer tests for this action with Intrinsics.areEqual against INSTANCE. Since
         * LoadingAction does not override equals, that test is an identity check and only works
         * with this shared instance.
         */
        public static final LoadingAction INSTANCE;
        private LoadingAction() { super(null); }

        static {
            INSTANCE = new LoadingAction();
        }
    }

    /**
     * Delivers the loaded WorkoutState. HomeReducer stores it in the state, sets the status to
     * SUCCESS and clears any earlier error.
     */
    public static final class WorkoutForTodayLoadedAction extends HomeAction {
        private final WorkoutState workoutForTodayResult;

        public WorkoutForTodayLoadedAction(final WorkoutState workoutForTodayResult) {
            super(null);
            // Throws on null, so the field is never null and the null branch in hashCode is never
            // taken.
            Intrinsics.checkParameterIsNotNull(workoutForTodayResult, "workoutForTodayResult");
            this.workoutForTodayResult = workoutForTodayResult;
        }

        public final WorkoutState getWorkoutForTodayResult() {
            return this.workoutForTodayResult;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof WorkoutForTodayLoadedAction) {
                    final WorkoutForTodayLoadedAction workoutForTodayLoadedAction = (WorkoutForTodayLoadedAction)o;
                    if (Intrinsics.areEqual(this.workoutForTodayResult, workoutForTodayLoadedAction.workoutForTodayResult)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final WorkoutState workoutForTodayResult = this.workoutForTodayResult;
            return (workoutForTodayResult != null) ? workoutForTodayResult.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "WorkoutForTodayLoadedAction(workoutForTodayResult=" + this.workoutForTodayResult + ")";
        }
    }

    /**
     * Delivers a failure. HomeReducer maps the Throwable to an ErrorType and sets the status to
     * ERROR, keeping any previously loaded workout.
     */
    public static final class WorkoutForTodayFailedAction extends HomeAction {
        private final Throwable error;

        public WorkoutForTodayFailedAction(final Throwable error) {
            super(null);
            Intrinsics.checkParameterIsNotNull(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return this.error;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof WorkoutForTodayFailedAction) {
                    final WorkoutForTodayFailedAction workoutForTodayFailedAction = (WorkoutForTodayFailedAction)o;
                    // Throwable does not override equals, so two failed actions are equal only if
                    // they hold the same exception object.
                    if (Intrinsics.areEqual(this.error, workoutForTodayFailedAction.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final Throwable error = this.error;
            return (error != null) ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "WorkoutForTodayFailedAction(error=" + this.error + ")";
        }
    }

    /**
     * HomeReducer has no branch for this action, so reducing it returns the state unchanged.
     */
    public static final class RetryAction extends HomeAction {
        public static final RetryAction INSTANCE;
        private RetryAction() { super(null); }

        static {
            INSTANCE = new RetryAction();
        }
    }

    /**
     * Carries the distance goal and the unit flag. HomeReducer copies both into the state and sets
     * the status to RUNNING_GOAL_LOADED.
     */
    public static final class StepsGoalLoadedAction extends HomeAction {
        private final DistanceValue distanceGoal;
        private final boolean imperialMode;

        public StepsGoalLoadedAction(final DistanceValue distanceGoal, final boolean imperialMode) {
            super(null);
            Intrinsics.checkParameterIsNotNull(distanceGoal, "distanceGoal");
            this.distanceGoal = distanceGoal;
            this.imperialMode = imperialMode;
        }

        public final DistanceValue getDistanceGoal() {
            return this.distanceGoal;
        }

        public final boolean getImperialMode() {
            return this.imperialMode;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof StepsGoalLoadedAction) {
                    final StepsGoalLoadedAction stepsGoalLoadedAction = (StepsGoalLoadedAction)o;
                    if (Intrinsics.areEqual(this.distanceGoal, stepsGoalLoadedAction.distanceGoal) && this.imperialMode == stepsGoalLoadedAction.imperialMode) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final DistanceValue distanceGoal = this.distanceGoal;
            int n = 0;
            if (distanceGoal != null) {
                n = distanceGoal.hashCode();
            }
            int imperialMode;
            // The boolean counts as 1 or 0. For example, a goal whose hash is 10 with imperialMode
            // true gives 10 * 31 + 1 = 311.
            if ((imperialMode = (this.imperialMode ? 1 : 0)) != 0) {
                imperialMode = 1;
            }
            return n * 31 + imperialMode;
        }

        @Override
        public String toString() {
            return "StepsGoalLoadedAction(distanceGoal=" + this.distanceGoal + ", imperialMode=" + this.imperialMode + ")";
        }
    }

    public static final class StartAction extends HomeAction {
        /**
         * Like Start, Dismiss and Stop, this singleton matches no reducer branch and leaves the
         * state as it is.
         */
        public static final StartAction INSTANCE;
        private StartAction() { super(null); }

        static {
            INSTANCE = new StartAction();
        }
    }

    public static final class DismissAction extends HomeAction {
        public static final DismissAction INSTANCE;
        private DismissAction() { super(null); }

        static {
            INSTANCE = new DismissAction();
        }
    }

    /**
     * Reports whether text-to-speech is enabled. This is the only action that changes
     * textToSpeechAvailable, and it leaves the status unchanged.
     */
    public static final class TextToSpeechStatusAction extends HomeAction {
        private final boolean ttsEnabled;

        public TextToSpeechStatusAction(final boolean ttsEnabled) {
            super(null);
            this.ttsEnabled = ttsEnabled;
        }

        public final boolean getTtsEnabled() {
            return this.ttsEnabled;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof TextToSpeechStatusAction) {
                    final TextToSpeechStatusAction textToSpeechStatusAction = (TextToSpeechStatusAction)o;
                    if (this.ttsEnabled == textToSpeechStatusAction.ttsEnabled) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean ttsEnabled;
            // The hash equals the boolean as an int: 1 when enabled, 0 when not.
            if ((ttsEnabled = this.ttsEnabled) != false) {
                ttsEnabled = true;
            }
            return ttsEnabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return "TextToSpeechStatusAvailable(ttsEnabled=" + this.ttsEnabled + ")";
        }
    }

    public static final class StopAction extends HomeAction {
        public static final StopAction INSTANCE;
        private StopAction() { super(null); }

        static {
            INSTANCE = new StopAction();
        }
    }
}
