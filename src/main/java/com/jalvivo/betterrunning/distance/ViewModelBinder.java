/*
 * Injects a DistanceGoalViewModel by assigning it to the dialog's viewModel field.
 */
package com.jalvivo.betterrunning.distance;

public final class ViewModelBinder {
   public static void bind(DistanceGoalDialog dialog, DistanceGoalViewModel viewModel) {
      dialog.viewModel = viewModel;
   }
}
