/*
 * Describes what the active workout notification should show, as value types passed through
 * NotificationStateListener. PhaseState and its four subclasses carry a phase title, two time
 * values and a last-phase flag, and the subclasses differ only by their type. Empty stands for
 * nothing to show, and ActiveRunningService posts no notification for it. WorkoutFinished carries
 * the completion data. Each type that has fields compares by value, and equality holds only
 * between objects of the same class.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletionData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationState {
  /**
   * The nested types reach this private constructor through the public one, passing a null marker.
   */
  private NotificationState() {}

  public NotificationState(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Common view of the four phase states, so a consumer can read the title, times and last-phase
   * flag without knowing which subclass it has.
   */
  public static abstract class PhaseState extends NotificationState {
    public abstract boolean isLastPhase();

    public abstract String getPhaseTitle();

    /**
     * No range is enforced on either time value; each subclass returns exactly what its
     * constructor received.
     */
    public abstract int getTimeLeftMinutes();

    public abstract int getTimeLeftSecondsPart();

    private PhaseState() {
      super(null);
    }

    public PhaseState(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Its fields and accessors are the same as in the other three phase states. Only the class,
     * and so equals and toString, tells them apart.
     */
    public static final class PhaseChanged extends PhaseState {
      private final String phaseTitle;

      private final int timeLeftMinutes;

      private final int timeLeftSecondsPart;

      private final boolean lastPhase;

      @Override
      public boolean isLastPhase() {
        return this.lastPhase;
      }

      @Override
      public String getPhaseTitle() {
        return this.phaseTitle;
      }

      @Override
      public int getTimeLeftMinutes() {
        return this.timeLeftMinutes;
      }

      @Override
      public int getTimeLeftSecondsPart() {
        return this.timeLeftSecondsPart;
      }

      /**
       * Stores the values as given: the title may be null and the times are not checked.
       */
      public PhaseChanged(String phaseTitle, int timeLeftMinutes, int timeLeftSecondsPart, boolean lastPhase) {
        super(null);
        this.phaseTitle = phaseTitle;
        this.timeLeftMinutes = timeLeftMinutes;
        this.timeLeftSecondsPart = timeLeftSecondsPart;
        this.lastPhase = lastPhase;
      }

      @Override
      public int hashCode() {
        String title = getPhaseTitle();
        // Hash over the four fields with multiplier 31, where a null title counts as 0. Example:
        // null, 1, 30, false gives ((0*31+1)*31+30)*31 = 1891, and with lastPhase true it gives
        // 1892.
        int result = (((title != null ? title.hashCode() : 0) * 31 + getTimeLeftMinutes()) * 31 + getTimeLeftSecondsPart()) * 31;
        return result + (isLastPhase() ? 1 : 0);
      }

      @Override
      public String toString() {
        // The log text names the type with a State suffix, PhaseChangedState, which differs from
        // the class name.
        return "PhaseChangedState(phaseTitle=" + getPhaseTitle() + ", timeLeftMinutes=" + getTimeLeftMinutes() + ", timeLeftSecondsPart=" + getTimeLeftSecondsPart() + ", lastPhase=" + isLastPhase() + ")";
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          // Only another PhaseChanged can be equal. A PhaseTimeUpdated with the same four fields
          // is not equal, even though both produce the same hash.
          if (other instanceof PhaseChanged) {
            PhaseChanged state = (PhaseChanged)other;
            // Intrinsics.areEqual treats two null titles as equal and otherwise calls equals on
            // the title.
            if (Intrinsics.areEqual(getPhaseTitle(), state.getPhaseTitle()) && getTimeLeftMinutes() == state.getTimeLeftMinutes()
                && getTimeLeftSecondsPart() == state.getTimeLeftSecondsPart() && isLastPhase() == state.isLastPhase())
              return true;
          }
          return false;
        }
        return true;
      }
    }

    /**
     * Same four fields as PhaseChanged, but equality is limited to PhaseTimeUpdated instances.
     */
    public static final class PhaseTimeUpdated extends PhaseState {
      private final String phaseTitle;

      private final int timeLeftMinutes;

      private final int timeLeftSecondsPart;

      private final boolean lastPhase;

      @Override
      public boolean isLastPhase() {
        return this.lastPhase;
      }

      @Override
      public String getPhaseTitle() {
        return this.phaseTitle;
      }

      @Override
      public int getTimeLeftMinutes() {
        return this.timeLeftMinutes;
      }

      @Override
      public int getTimeLeftSecondsPart() {
        return this.timeLeftSecondsPart;
      }

      public PhaseTimeUpdated(String phaseTitle, int timeLeftMinutes, int timeLeftSecondsPart, boolean lastPhase) {
        super(null);
        this.phaseTitle = phaseTitle;
        this.timeLeftMinutes = timeLeftMinutes;
        this.timeLeftSecondsPart = timeLeftSecondsPart;
        this.lastPhase = lastPhase;
      }

      @Override
      public int hashCode() {
        String title = getPhaseTitle();
        // Same formula as the other phase states, so equal fields give equal hashes across types.
        int result = (((title != null ? title.hashCode() : 0) * 31 + getTimeLeftMinutes()) * 31 + getTimeLeftSecondsPart()) * 31;
        return result + (isLastPhase() ? 1 : 0);
      }

      @Override
      public String toString() {
        return "PhaseTimeUpdatedState(phaseTitle=" + getPhaseTitle() + ", timeLeftMinutes=" + getTimeLeftMinutes() + ", timeLeftSecondsPart=" + getTimeLeftSecondsPart() + ", lastPhase=" + isLastPhase() + ")";
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof PhaseTimeUpdated) {
            PhaseTimeUpdated state = (PhaseTimeUpdated)other;
            if (Intrinsics.areEqual(getPhaseTitle(), state.getPhaseTitle()) && getTimeLeftMinutes() == state.getTimeLeftMinutes()
                && getTimeLeftSecondsPart() == state.getTimeLeftSecondsPart() && isLastPhase() == state.isLastPhase())
              return true;
          }
          return false;
        }
        return true;
      }
    }

    /**
     * Same four fields again. Only another WorkoutPaused can be equal, so it stays distinct from a
     * PhaseTimeUpdated with matching values.
     */
    public static final class WorkoutPaused extends PhaseState {
      private final String phaseTitle;

      private final int timeLeftMinutes;

      private final int timeLeftSecondsPart;

      private final boolean lastPhase;

      @Override
      public boolean isLastPhase() {
        return this.lastPhase;
      }

      @Override
      public String getPhaseTitle() {
        return this.phaseTitle;
      }

      @Override
      public int getTimeLeftMinutes() {
        return this.timeLeftMinutes;
      }

      @Override
      public int getTimeLeftSecondsPart() {
        return this.timeLeftSecondsPart;
      }

      public WorkoutPaused(String phaseTitle, int timeLeftMinutes, int timeLeftSecondsPart, boolean lastPhase) {
        super(null);
        this.phaseTitle = phaseTitle;
        this.timeLeftMinutes = timeLeftMinutes;
        this.timeLeftSecondsPart = timeLeftSecondsPart;
        this.lastPhase = lastPhase;
      }

      @Override
      public int hashCode() {
        String title = getPhaseTitle();
        int result = (((title != null ? title.hashCode() : 0) * 31 + getTimeLeftMinutes()) * 31 + getTimeLeftSecondsPart()) * 31;
        return result + (isLastPhase() ? 1 : 0);
      }

      @Override
      public String toString() {
        return "WorkoutPausedState(phaseTitle=" + getPhaseTitle() + ", timeLeftMinutes=" + getTimeLeftMinutes() + ", timeLeftSecondsPart=" + getTimeLeftSecondsPart() + ", lastPhase=" + isLastPhase() + ")";
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof WorkoutPaused) {
            WorkoutPaused state = (WorkoutPaused)other;
            if (Intrinsics.areEqual(getPhaseTitle(), state.getPhaseTitle()) && getTimeLeftMinutes() == state.getTimeLeftMinutes()
                && getTimeLeftSecondsPart() == state.getTimeLeftSecondsPart() && isLastPhase() == state.isLastPhase())
              return true;
          }
          return false;
        }
        return true;
      }
    }

    /**
     * Same four fields. Equality holds only with another ResumedAfterPause.
     */
    public static final class ResumedAfterPause extends PhaseState {
      private final String phaseTitle;

      private final int timeLeftMinutes;

      private final int timeLeftSecondsPart;

      private final boolean lastPhase;

      @Override
      public boolean isLastPhase() {
        return this.lastPhase;
      }

      @Override
      public String getPhaseTitle() {
        return this.phaseTitle;
      }

      @Override
      public int getTimeLeftMinutes() {
        return this.timeLeftMinutes;
      }

      @Override
      public int getTimeLeftSecondsPart() {
        return this.timeLeftSecondsPart;
      }

      public ResumedAfterPause(String phaseTitle, int timeLeftMinutes, int timeLeftSecondsPart, boolean lastPhase) {
        super(null);
        this.phaseTitle = phaseTitle;
        this.timeLeftMinutes = timeLeftMinutes;
        this.timeLeftSecondsPart = timeLeftSecondsPart;
        this.lastPhase = lastPhase;
      }

      @Override
      public int hashCode() {
        String title = getPhaseTitle();
        int result = (((title != null ? title.hashCode() : 0) * 31 + getTimeLeftMinutes()) * 31 + getTimeLeftSecondsPart()) * 31;
        return result + (isLastPhase() ? 1 : 0);
      }

      @Override
      public String toString() {
        return "ResumedAfterPauseState(phaseTitle=" + getPhaseTitle() + ", timeLeftMinutes=" + getTimeLeftMinutes() + ", timeLeftSecondsPart=" + getTimeLeftSecondsPart() + ", lastPhase=" + isLastPhase() + ")";
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ResumedAfterPause) {
            ResumedAfterPause state = (ResumedAfterPause)other;
            if (Intrinsics.areEqual(getPhaseTitle(), state.getPhaseTitle()) && getTimeLeftMinutes() == state.getTimeLeftMinutes()
                && getTimeLeftSecondsPart() == state.getTimeLeftSecondsPart() && isLastPhase() == state.isLastPhase())
              return true;
          }
          return false;
        }
        return true;
      }
    }
  }

  /**
   * Carries no data and keeps Object identity equality, so callers test for it with instanceof, as
   * ActiveRunningService does.
   */
  public static final class Empty extends NotificationState {
    /**
     * Within this code, this is the only object created through the private constructor.
     */
    public static final Empty INSTANCE = new Empty();

    private Empty() {
      super(null);
    }
  }

  public static final class WorkoutFinished extends NotificationState {
    private final WorkoutCompletionData workoutCompletionData;

    public WorkoutFinished(WorkoutCompletionData workoutCompletionData) {
      super(null);
      // Null data is rejected here, so getWorkoutCompletionData returns what was passed in.
      Intrinsics.checkParameterIsNotNull(workoutCompletionData, "workoutCompletionData");
      this.workoutCompletionData = workoutCompletionData;
    }

    public final WorkoutCompletionData getWorkoutCompletionData() {
      return this.workoutCompletionData;
    }

    @Override
    public int hashCode() {
      WorkoutCompletionData data = this.workoutCompletionData;
      // Hash and equality depend entirely on WorkoutCompletionData's own hashCode and equals.
      return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "WorkoutFinishedState(workoutCompletionData=" + this.workoutCompletionData + ")";
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof WorkoutFinished) {
          WorkoutFinished state = (WorkoutFinished)other;
          if (Intrinsics.areEqual(this.workoutCompletionData, state.workoutCompletionData))
            return true;
        }
        return false;
      }
      return true;
    }
  }
}
