/*
 * Value object carrying the workout id for a phases query. Equality and hash depend only on that
 * id, so two requests for the same workout are interchangeable, including as map keys.
 */
package com.jalvivo.betterrunning.phases.request;

public final class PhasesRequest {
  private final int workoutId;

  public PhasesRequest(int workoutId) {
    this.workoutId = workoutId;
  }

  public final int getWorkoutId() {
    return this.workoutId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof PhasesRequest) && this.workoutId == ((PhasesRequest) obj).workoutId;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.workoutId;
  }

  @Override
  public String toString() {
    return "PhasesRequest(workoutId=" + this.workoutId + ")";
  }
}
