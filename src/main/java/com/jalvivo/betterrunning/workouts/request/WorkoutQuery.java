package com.jalvivo.betterrunning.workouts.request;

/**
 * Identifies one workout by id and has value semantics.
 */
public final class WorkoutQuery {
  private final int workoutId;

  public WorkoutQuery(int workoutId) {
    this.workoutId = workoutId;
  }

  public final int getWorkoutId() {
    return this.workoutId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof WorkoutQuery) && this.workoutId == ((WorkoutQuery) obj).workoutId;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.workoutId;
  }

  @Override
  public String toString() {
    return "WorkoutQuery(workoutId=" + this.workoutId + ")";
  }
}
