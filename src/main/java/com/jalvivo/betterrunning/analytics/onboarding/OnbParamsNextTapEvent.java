/*
 * Provides one shared onboarding analytics event, onb_params_next_tap, whose only parameter sets
 * screen_name to onb_params.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbParamsNextTapEvent extends AnalyticsEvent {
    public static final OnbParamsNextTapEvent INSTANCE = new OnbParamsNextTapEvent();


    /**
     * Private, so other classes reach this event only through INSTANCE.
     */
    private OnbParamsNextTapEvent() {
        super("onboarding", "onb_params_next_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_params")));
    }
}
