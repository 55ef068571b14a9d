/*
 * Builds the event for a choice made on the rate-app screen. The chosen result is stored in both
 * the property map and a field. Only that field drives equals, hashCode and toString, so events
 * with equal result strings are interchangeable as map keys or set members.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppSelectTapEvent extends AnalyticsEvent {
    public RateAppSelectTapEvent(String result) {
        super("settings", "rate_app_select_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "rate_app"), TuplesKt.to("result", result)));
        // super must run first in Java, so a null result is already in the map when this check
        // rejects it.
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
        return "RateAppSelectTapEvent(result=" + result + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RateAppSelectTapEvent) {
                RateAppSelectTapEvent other = (RateAppSelectTapEvent) o;
                if (Intrinsics.areEqual(result, other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
