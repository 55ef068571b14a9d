/*
 * Provides one shared onboarding analytics event, onb_level_view, whose only parameter sets
 * screen_name to onb_level.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbLevelViewEvent extends AnalyticsEvent {
    public static final OnbLevelViewEvent INSTANCE = new OnbLevelViewEvent();


    /**
     * Private, so other classes reach this event only through INSTANCE.
     */
    private OnbLevelViewEvent() {
        super("onboarding", "onb_level_view", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_level")));
    }
}
