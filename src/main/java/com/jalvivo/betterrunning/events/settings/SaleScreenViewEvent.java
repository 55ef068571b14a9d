package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;

/**
 * Single shared instance for viewing the sale screen.
 */
public final class SaleScreenViewEvent extends AnalyticsEvent {
    public static final SaleScreenViewEvent instance = new SaleScreenViewEvent();

    private SaleScreenViewEvent() {
        // Carries the fixed sale_type, like every other sale screen event.
        super("settings", "sale_screen_view", b0.e(o_2.a("screen_name", "sale_screen"), o_2.a("sale_type", "settings;expired")));
    }
}
