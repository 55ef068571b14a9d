package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;

/**
 * Single shared instance; the event carries no per-call data, so one object serves every send.
 */
public final class GeneralFeedbackViewEvent extends AnalyticsEvent {
    public static final GeneralFeedbackViewEvent instance = new GeneralFeedbackViewEvent();

    private GeneralFeedbackViewEvent() {
        // Category "settings", fixed screen_name "general_feedback".
        super("settings", "general_feedback_view", b0.b(o_2.a("screen_name", "general_feedback")));
    }
}
