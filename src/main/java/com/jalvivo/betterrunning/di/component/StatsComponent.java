/*
 * Member-injection methods for the distance-goal, goals, height, level and weight picker dialogs;
 * an instance comes from AppComponent.getStatsComponent().
 */
package com.jalvivo.betterrunning.di.component;

import com.jalvivo.betterrunning.distance.DistanceGoalDialog;
import com.jalvivo.betterrunning.goals.picker.PickGoalsDialog;
import com.jalvivo.betterrunning.height.picker.PickHeightDialog;
import com.jalvivo.betterrunning.pickers.level.PickLevelDialog;
import com.jalvivo.betterrunning.pickers.weight.PickWeightDialog;

public interface StatsComponent {
    void inject(DistanceGoalDialog target);

    void inject(PickGoalsDialog target);

    void inject(PickHeightDialog target);

    void inject(PickLevelDialog target);

    void inject(PickWeightDialog target);
}
