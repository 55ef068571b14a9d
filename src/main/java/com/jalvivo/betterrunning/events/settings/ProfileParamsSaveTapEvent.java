/*
 * Builds the event for saving a profile parameter. The map and two fields record which parameter
 * was saved and its value. Both fields take part in equals and hashCode, so events that differ in
 * either one are distinct.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileParamsSaveTapEvent extends AnalyticsEvent {
    public ProfileParamsSaveTapEvent(String parameter, String value) {
        super("settings", "profile_params_save_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "profile_screen"), TuplesKt.to("parameter", parameter), TuplesKt.to("value", value)));
        // Both checks follow super, as Java requires. Either null is therefore rejected only after
        // the map already contains it.
        Intrinsics.checkParameterIsNotNull(parameter, "parameter");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.parameter = parameter;
        this.value = value;
    }

    private final String parameter;
    private final String value;

    @Override
    public int hashCode() {
        String parameter = this.parameter;
        // Combines the two hashes as 31 times the parameter hash plus the value hash. For
        // parameter "a" (97) and value "b" (98), that gives 97*31+98 = 3105.
        int hash = (parameter != null ? parameter.hashCode() : 0) * 31;
        String value = this.value;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProfileParamsSaveTapEvent(parameter=" + parameter + ", value=" + value + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProfileParamsSaveTapEvent) {
                ProfileParamsSaveTapEvent other = (ProfileParamsSaveTapEvent) o;
                // Each field is compared only with its counterpart, so ("a","b") and ("b","a") are
                // different events.
                if (Intrinsics.areEqual(parameter, other.parameter) && Intrinsics.areEqual(value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
