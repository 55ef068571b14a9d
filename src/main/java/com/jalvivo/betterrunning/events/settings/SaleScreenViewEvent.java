/*
 * Keeps one shared event for viewing the sale screen. Its screen_name and fixed sale_type value
 * are set by the private constructor, and instance is the only copy.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SaleScreenViewEvent extends AnalyticsEvent {
    public static final SaleScreenViewEvent instance = new SaleScreenViewEvent();

    private SaleScreenViewEvent() {
        super("settings", "sale_screen_view", MapsKt.mapOf(TuplesKt.to("screen_name", "sale_screen"), TuplesKt.to("sale_type", "settings;expired")));
    }
}
