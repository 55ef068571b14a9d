/*
 * Keeps one shared event for closing the sale screen. Its screen_name and the fixed sale_type
 * value are set once by the private constructor.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SaleScreenCloseTapEvent extends AnalyticsEvent {
    public static final SaleScreenCloseTapEvent instance = new SaleScreenCloseTapEvent();

    private SaleScreenCloseTapEvent() {
        super("settings", "sale_screen_close_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "sale_screen"), TuplesKt.to("sale_type", "settings;expired")));
    }
}
