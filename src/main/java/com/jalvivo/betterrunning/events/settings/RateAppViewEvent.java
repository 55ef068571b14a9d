package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;

/**
 * Single shared instance for viewing the rate app screen.
 */
public final class RateAppViewEvent extends AnalyticsEvent {
    public static final RateAppViewEvent instance = new RateAppViewEvent();

    private RateAppViewEvent() {
        // Shares the screen_name "rate_app" with RateAppSelectTapEvent.
        super("settings", "rate_app_view", b0.b(o_2.a("screen_name", "rate_app")));
    }
}
