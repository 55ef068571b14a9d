package com.jalvivo.betterrunning.distance;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.domain.storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceGoalViewModel extends ViewModel {
   private final PreferenceStore preferences;
   private final MutableLiveData<DistanceGoalState> distanceState;

   public DistanceGoalViewModel(PreferenceStore preferences) {
      Intrinsics.checkParameterIsNotNull(preferences, "preferences");
      this.preferences = preferences;
      this.distanceState = new MutableLiveData<>();
   }

   // Looks up the picker option at index in the list for the given unit.
   private final DistanceValue resolveDistanceValue(int index, boolean imperial) {
      // Throws IndexOutOfBoundsException for an index outside the chosen list.
      double distance = ((Number)DistanceGoals.Companion.getDistanceGoals(imperial).get(index)).doubleValue();
      DistanceGoals.Companion goals = DistanceGoals.Companion;
      DistanceValue value;
      // Imperial options hold mile values, so they are matched on the mile field, and metric
      // options on the km field.
      if(imperial) {
         value = goals.findByMiles(distance);
      } else {
         value = goals.findByKm(distance);
      }

      return value;
   }

   private final boolean isImperialMode() {
      return this.preferences.isEnabled();
   }

   private final void setImperialMode(boolean imperialMode) {
      this.preferences.setEnabled(imperialMode);
   }

   public final MutableLiveData<DistanceGoalState> getDistanceState() {
      return this.distanceState;
   }

   // The index still refers to the list of the unit used before the switch.
   public final void switchUnit(boolean imperialMode, int index) {
      this.setImperialMode(imperialMode);
      // Resolves with the old unit, then stores the new one. saved is false because a unit switch
      // is not a selection.
      this.distanceState.setValue(new DistanceGoalState(imperialMode, false, this.resolveDistanceValue(index, !imperialMode)));
   }

   public final void selectDistanceIndex(int index) {
      // Only an explicit index selection marks the state saved.
      this.distanceState.setValue(new DistanceGoalState(this.isImperialMode(), true, this.resolveDistanceValue(index, this.isImperialMode())));
   }

   public final void selectDistanceKm(double distanceKm) {
      DistanceValue value;
      // Zero means no stored value and falls back to the default. Any other value finds the km
      // table entry equal or nearest to it.
      if(distanceKm == 0.0D) {
         value = DistanceValue.Companion.getDefault();
      } else {
         value = DistanceGoals.Companion.findByKm(distanceKm);
      }

      this.distanceState.setValue(new DistanceGoalState(this.isImperialMode(), false, value));
   }
}
