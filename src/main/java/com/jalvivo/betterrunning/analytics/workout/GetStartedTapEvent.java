/*
 * Holds one shared analytics event for the get-started tap on the congrats screen, under category
 * "programs". Its private constructor keeps the static instance unique.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;

public final class GetStartedTapEvent extends AnalyticsEvent {
    public static final GetStartedTapEvent instance = new GetStartedTapEvent();

    private GetStartedTapEvent() {
        super("programs", "get_started_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "congrats_screen")));
    }

}
