/*
 * Provides one shared onboarding analytics event, onb_target_view, whose only parameter sets
 * screen_name to onb_target.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbTargetViewEvent extends AnalyticsEvent {
    public static final OnbTargetViewEvent INSTANCE = new OnbTargetViewEvent();


    /**
     * Private, so other classes reach this event only through INSTANCE.
     */
    private OnbTargetViewEvent() {
        super("onboarding", "onb_target_view", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_target")));
    }
}
