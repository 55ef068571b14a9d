/*
 * Provides one shared onboarding analytics event, onb_goal_view, whose only parameter sets
 * screen_name to onb_goal.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbGoalViewEvent extends AnalyticsEvent {
    public static final OnbGoalViewEvent INSTANCE = new OnbGoalViewEvent();


    /**
     * Private, so other classes reach this event only through INSTANCE.
     */
    private OnbGoalViewEvent() {
        super("onboarding", "onb_goal_view", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_goal")));
    }
}
