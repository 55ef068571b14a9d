/*
 * Holds one shared analytics event for the home screen view, category "programs". The private
 * constructor keeps the static instance the only one.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;

public final class HomeScreenViewEvent extends AnalyticsEvent {
    public static final HomeScreenViewEvent instance = new HomeScreenViewEvent();

    private HomeScreenViewEvent() {
        super("programs", "home_screen_view", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "home_screen")));
    }
}
