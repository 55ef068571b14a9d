/*
 * Keeps one shared event for viewing the general-feedback screen. The private constructor fixes
 * its single screen_name property, so callers reuse instance instead of creating new objects.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class GeneralFeedbackViewEvent extends AnalyticsEvent {
    public static final GeneralFeedbackViewEvent instance = new GeneralFeedbackViewEvent();

    private GeneralFeedbackViewEvent() {
        super("settings", "general_feedback_view", MapsKt.mapOf(TuplesKt.to("screen_name", "general_feedback")));
    }
}
