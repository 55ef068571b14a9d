/*
 * Outcome of comparing a previous phase with a new one: up, down or unchanged.
 */
package com.jalvivo.betterrunning.workout.action;

public enum TempChangeType {
   INCREASE,
   DECREASE,
   SAME;
}
