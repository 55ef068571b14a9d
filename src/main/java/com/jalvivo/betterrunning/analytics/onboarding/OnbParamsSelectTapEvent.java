/*
 * Builds the onboarding analytics event onb_params_select_tap with screen_name onb_params and the
 * given parameter, storing parameter as the field that equality, hashing and text use.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbParamsSelectTapEvent extends AnalyticsEvent {
    private final String parameter;


    public OnbParamsSelectTapEvent(String parameter) {
        super("onboarding", "onb_params_select_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_params"), TuplesKt.to("parameter", parameter)));
        this.parameter = parameter;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Equal to another OnbParamsSelectTapEvent with an equal parameter; two nulls are
            // equal.
            return o instanceof OnbParamsSelectTapEvent && Objects.equals(this.parameter, ((OnbParamsSelectTapEvent) o).parameter);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null parameter gives hash 0, keeping hashCode consistent with equals.
        return this.parameter != null ? this.parameter.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OnbParamsSelectTapEvent(parameter=" + this.parameter + ")";
    }
}
