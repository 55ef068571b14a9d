/*
 * Stages of a running workout; the reducer sets every value except LOADING.
 */
package com.jalvivo.betterrunning.workout.active.store;

public enum WorkoutStatus {
   LOADING,
   PHASE_UPDATED,
   PHASE_CHANGED,
   WORKOUT_FINISHED,
   PAUSED,
   PAUSED_FOR_INFO,
   RESUMED_AFTER_PAUSE,
   PAUSED_TO_QUIT,
   QUIT_CONFIRMED,
   FINISH_CONFIRMED
}
