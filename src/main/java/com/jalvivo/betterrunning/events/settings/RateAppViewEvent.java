/*
 * Keeps one shared event for viewing the rate-app screen. The private constructor leaves instance
 * as the only copy.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RateAppViewEvent extends AnalyticsEvent {
    public static final RateAppViewEvent instance = new RateAppViewEvent();

    private RateAppViewEvent() {
        super("settings", "rate_app_view", MapsKt.mapOf(TuplesKt.to("screen_name", "rate_app")));
    }
}
