/*
 * Builds the analytics event for a choice made on the general-feedback screen. The chosen result
 * string goes into the property map passed to AnalyticsEvent and is also kept in a private field.
 * equals, hashCode and toString read only that field, so two instances with the same result
 * compare equal and hash alike.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralFeedbackSelectTapEvent extends AnalyticsEvent {
    public GeneralFeedbackSelectTapEvent(String result) {
        super("settings", "general_feedback_select_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "general_feedback"), TuplesKt.to("result", result)));
        // Java requires the super call to run first, so this check comes after it. The map already
        // holds result by the time a null is rejected here.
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
        return "GeneralFeedbackSelectTapEvent(result=" + result + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GeneralFeedbackSelectTapEvent) {
                GeneralFeedbackSelectTapEvent other = (GeneralFeedbackSelectTapEvent) o;
                // Compares results through Intrinsics.areEqual, so two events with equal result strings count as
                // equal.
                if (Intrinsics.areEqual(result, other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
