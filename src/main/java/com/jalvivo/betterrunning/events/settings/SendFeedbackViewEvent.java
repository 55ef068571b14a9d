/*
 * Keeps one shared event for viewing the send-feedback screen, tagged feedback_app. The private
 * constructor makes instance the only copy.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SendFeedbackViewEvent extends AnalyticsEvent {
    public static final SendFeedbackViewEvent instance = new SendFeedbackViewEvent();

    private SendFeedbackViewEvent() {
        super("settings", "send_feedback_view", MapsKt.mapOf(TuplesKt.to("screen_name", "feedback_app")));
    }
}
