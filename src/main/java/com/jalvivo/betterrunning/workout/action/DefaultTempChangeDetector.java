/*
 * Classifies the step from one running phase to the next by calories per minute alone; duration,
 * title and every other phase field play no part in the result.
 */
package com.jalvivo.betterrunning.workout.action;

import com.jalvivo.betterrunning.model2.RunningPhase;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultTempChangeDetector implements TempChangeDetector {
   @Override
   public TempChangeType detectChange(RunningPhase previousPhase, RunningPhase newPhase) {
      Intrinsics.checkParameterIsNotNull(previousPhase, "previousPhase");
      Intrinsics.checkParameterIsNotNull(newPhase, "newPhase");
      TempChangeType changeType;
      // Both phases are checked non-null first; for example, 8 then 10 calories per minute gives
      // INCREASE, 10 then 8 gives DECREASE, and 10 then 10 gives SAME.
      if (newPhase.getCaloriesPerMinute() > previousPhase.getCaloriesPerMinute()) {
         changeType = TempChangeType.INCREASE;
      } else if (newPhase.getCaloriesPerMinute() < previousPhase.getCaloriesPerMinute()) {
         changeType = TempChangeType.DECREASE;
      } else {
         changeType = TempChangeType.SAME;
      }
      return changeType;
   }
}
