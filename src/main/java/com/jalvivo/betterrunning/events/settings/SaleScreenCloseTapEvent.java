package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;

/**
 * Single shared instance for closing the sale screen.
 */
public final class SaleScreenCloseTapEvent extends AnalyticsEvent {
    public static final SaleScreenCloseTapEvent instance = new SaleScreenCloseTapEvent();

    private SaleScreenCloseTapEvent() {
        // Unlike the view events with one entry, this map carries both screen_name and the fixed
        // sale_type.
        super("settings", "sale_screen_close_tap", b0.e(o_2.a("screen_name", "sale_screen"), o_2.a("sale_type", "settings;expired")));
    }
}
