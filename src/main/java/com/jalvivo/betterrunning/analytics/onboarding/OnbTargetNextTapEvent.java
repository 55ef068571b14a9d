/*
 * Provides one shared onboarding analytics event, onb_target_next_tap, whose only parameter sets
 * screen_name to onb_target.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbTargetNextTapEvent extends AnalyticsEvent {
    public static final OnbTargetNextTapEvent INSTANCE = new OnbTargetNextTapEvent();


    /**
     * Private, so other classes reach this event only through INSTANCE.
     */
    private OnbTargetNextTapEvent() {
        super("onboarding", "onb_target_next_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_target")));
    }
}
