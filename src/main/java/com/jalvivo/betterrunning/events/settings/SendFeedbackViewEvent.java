package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;

/**
 * Single shared instance for viewing the feedback screen.
 */
public final class SendFeedbackViewEvent extends AnalyticsEvent {
    public static final SendFeedbackViewEvent instance = new SendFeedbackViewEvent();

    private SendFeedbackViewEvent() {
        // Same screen_name "feedback_app" as SendFeedbackSelectTapEvent.
        super("settings", "send_feedback_view", b0.b(o_2.a("screen_name", "feedback_app")));
    }
}
