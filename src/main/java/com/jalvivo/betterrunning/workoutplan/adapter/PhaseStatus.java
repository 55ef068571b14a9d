/*
 * Defines the three states a workout phase row can show.
 */
package com.jalvivo.betterrunning.workoutplan.adapter;

public enum PhaseStatus {
    FINISHED, IN_PROGRESS, TODO
}
