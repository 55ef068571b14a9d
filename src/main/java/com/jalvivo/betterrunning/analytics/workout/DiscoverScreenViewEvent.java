/*
 * Holds one shared, parameter-free analytics event for the discover screen, sent under category
 * "programs" with screen_name "workouts_list". The private constructor leaves the static instance
 * as the only object.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

public final class DiscoverScreenViewEvent extends AnalyticsEvent {
    @NotNull
    public static final DiscoverScreenViewEvent instance = new DiscoverScreenViewEvent();

    private DiscoverScreenViewEvent() {
        super("programs", "discover_screen_view", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "workouts_list")));
    }

}
