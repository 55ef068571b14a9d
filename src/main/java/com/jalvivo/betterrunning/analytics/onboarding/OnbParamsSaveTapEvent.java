/*
 * Builds the onboarding analytics event onb_params_save_tap carrying screen_name onb_params plus
 * the given parameter and value, and keeps both strings as fields for value equality.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbParamsSaveTapEvent extends AnalyticsEvent {
    private final String parameter;
    private final String value;


    public OnbParamsSaveTapEvent(String parameter, String value) {
        super("onboarding", "onb_params_save_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_params"), TuplesKt.to("parameter", parameter), TuplesKt.to("value", value)));
        this.parameter = parameter;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Both fields must match, each compared null-safely.
            return o instanceof OnbParamsSaveTapEvent && Objects.equals(this.parameter, ((OnbParamsSaveTapEvent) o).parameter) && Objects.equals(this.value, ((OnbParamsSaveTapEvent) o).value);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as parameter hash times 31 plus value hash, with 0 for null;
        // hashes 2 and 5 give 2*31+5 = 67.
        return ((this.parameter != null ? this.parameter.hashCode() : 0) * 31) + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OnbParamsSaveTapEvent(parameter=" + this.parameter + ", value=" + this.value + ")";
    }
}
