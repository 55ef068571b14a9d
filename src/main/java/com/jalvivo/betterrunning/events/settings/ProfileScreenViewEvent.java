/*
 * Keeps one shared event for viewing the profile screen, whose only property is screen_name. The
 * private constructor makes instance the single copy.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProfileScreenViewEvent extends AnalyticsEvent {
    public static final ProfileScreenViewEvent instance = new ProfileScreenViewEvent();

    private ProfileScreenViewEvent() {
        super("settings", "profile_screen_view", MapsKt.mapOf(TuplesKt.to("screen_name", "profile_screen")));
    }
}
