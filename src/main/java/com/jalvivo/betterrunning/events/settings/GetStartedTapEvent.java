/*
 * Keeps one shared event for the get-started tap, tagged with the congrats_screen screen name. The
 * private constructor leaves instance as the only way to obtain it.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class GetStartedTapEvent extends AnalyticsEvent {
    public static final GetStartedTapEvent instance = new GetStartedTapEvent();

    private GetStartedTapEvent() {
        super("settings", "get_started_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "congrats_screen")));
    }
}
