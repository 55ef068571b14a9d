package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;

/**
 * Single shared instance for the tap on the congrats screen.
 */
public final class GetStartedTapEvent extends AnalyticsEvent {
    public static final GetStartedTapEvent instance = new GetStartedTapEvent();

    private GetStartedTapEvent() {
        // Tracked under "settings" although the screen_name is "congrats_screen".
        super("settings", "get_started_tap", b0.b(o_2.a("screen_name", "congrats_screen")));
    }
}
