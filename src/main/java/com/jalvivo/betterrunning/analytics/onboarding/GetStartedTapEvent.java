/*
 * Provides one shared onboarding analytics event, get_started_tap, whose only parameter sets
 * screen_name to congrats_screen.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class GetStartedTapEvent extends AnalyticsEvent {
    public static final GetStartedTapEvent INSTANCE = new GetStartedTapEvent();


    /**
     * Private, so other classes reach this event only through INSTANCE.
     */
    private GetStartedTapEvent() {
        super("onboarding", "get_started_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "congrats_screen")));
    }
}
