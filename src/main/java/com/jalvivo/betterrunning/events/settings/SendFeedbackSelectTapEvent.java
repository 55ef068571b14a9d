package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for a choice on the feedback screen; equality and hash use only result.
 */
public final class SendFeedbackSelectTapEvent extends AnalyticsEvent {
    public SendFeedbackSelectTapEvent(String result) {
        // screen_name here is "feedback_app"; result enters the map before the check below.
        super("settings", "send_feedback_select_tap", b0.e(o_2.a("screen_name", "feedback_app"), o_2.a("result", result)));
        l_2.c(result, "result");
        this.result = result;
    }

    private final String result;

    @Override
    public int hashCode() {
        String result = this.result;
        return (result != null ? result.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SendFeedbackSelectTapEvent(result=" + result + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SendFeedbackSelectTapEvent) {
                SendFeedbackSelectTapEvent other = (SendFeedbackSelectTapEvent) o;
                // Equal result strings make two events equal.
                if (l_2.a(result, other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
