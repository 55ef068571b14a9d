/*
 * Provides one shared onboarding analytics event, onb_params_view, whose only parameter sets
 * screen_name to onb_params.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbParamsViewEvent extends AnalyticsEvent {
    public static final OnbParamsViewEvent INSTANCE = new OnbParamsViewEvent();


    /**
     * Private, so other classes reach this event only through INSTANCE.
     */
    private OnbParamsViewEvent() {
        super("onboarding", "onb_params_view", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_params")));
    }
}
