/*
 * Compares a previous and a new running phase and classifies the change between them.
 */
package com.jalvivo.betterrunning.workout.action;

import com.jalvivo.betterrunning.model2.RunningPhase;

public interface TempChangeDetector {
   TempChangeType detectChange(RunningPhase previousPhase, RunningPhase newPhase);
}
