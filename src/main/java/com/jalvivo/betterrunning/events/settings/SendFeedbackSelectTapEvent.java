/*
 * Builds the event for a choice made on the send-feedback screen, tagged with the feedback_app
 * screen name. The result is stored in the map and in a field. Only that field takes part in
 * equals, hashCode and toString.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SendFeedbackSelectTapEvent extends AnalyticsEvent {
    public SendFeedbackSelectTapEvent(String result) {
        super("settings", "send_feedback_select_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "feedback_app"), TuplesKt.to("result", result)));
        // Because super must run first, the map already holds result when a null is rejected here.
        Intrinsics.checkParameterIsNotNull(result, "result");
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
                if (Intrinsics.areEqual(result, other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
