package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;

/**
 * Single shared instance for viewing the profile screen.
 */
public final class ProfileScreenViewEvent extends AnalyticsEvent {
    public static final ProfileScreenViewEvent instance = new ProfileScreenViewEvent();

    private ProfileScreenViewEvent() {
        // Uses the same screen_name as the other profile events.
        super("settings", "profile_screen_view", b0.b(o_2.a("screen_name", "profile_screen")));
    }
}
