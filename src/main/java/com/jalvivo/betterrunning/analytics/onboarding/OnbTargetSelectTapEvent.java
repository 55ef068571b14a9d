/*
 * Builds the onboarding analytics event onb_target_select_tap with screen_name onb_target and the
 * given value, storing value as the only field behind equals, hashCode and toString.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbTargetSelectTapEvent extends AnalyticsEvent {
    private final String value;


    public OnbTargetSelectTapEvent(String value) {
        super("onboarding", "onb_target_select_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_target"), TuplesKt.to("value", value)));
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Matches another OnbTargetSelectTapEvent whose value is equal, null matching null.
            return o instanceof OnbTargetSelectTapEvent && Objects.equals(this.value, ((OnbTargetSelectTapEvent) o).value);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Null value hashes to 0, consistent with equals.
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OnbTargetSelectTapEvent(value=" + this.value + ")";
    }
}
