package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for a choice on the general feedback screen; equality and hash depend only on
 * result.
 */
public final class GeneralFeedbackSelectTapEvent extends AnalyticsEvent {
    public GeneralFeedbackSelectTapEvent(String result) {
        // The parameter map is built in the super call before result is checked below, so a null
        // result reaches the map first.
        super("settings", "general_feedback_select_tap", b0.e(o_2.a("screen_name", "general_feedback"), o_2.a("result", result)));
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
        return "GeneralFeedbackSelectTapEvent(result=" + result + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GeneralFeedbackSelectTapEvent) {
                GeneralFeedbackSelectTapEvent other = (GeneralFeedbackSelectTapEvent) o;
                // Compares results through l_2.a, so two events with equal result strings count as
                // equal.
                if (l_2.a(result, other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
