/*
 * Builds the onboarding analytics event onb_goal_select_tap with screen_name onb_goal and the
 * given goal as parameters, keeping goal as its only field for value equality.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbGoalSelectTapEvent extends AnalyticsEvent {
    private final String goal;


    public OnbGoalSelectTapEvent(String goal) {
        super("onboarding", "onb_goal_select_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_goal"), TuplesKt.to("goal", goal)));
        this.goal = goal;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Compares by goal through Objects.equals, so null goals on both sides count as equal.
            return o instanceof OnbGoalSelectTapEvent && Objects.equals(this.goal, ((OnbGoalSelectTapEvent) o).goal);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Null goal gives hash 0.
        return this.goal != null ? this.goal.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OnbGoalSelectTapEvent(goal=" + this.goal + ")";
    }
}
