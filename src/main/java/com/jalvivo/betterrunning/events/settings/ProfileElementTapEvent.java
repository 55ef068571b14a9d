/*
 * Builds the event for tapping an element on the profile screen. The tapped parameter is stored
 * both in the property map and in a field. Equality, hashing and the text form depend only on that
 * field, never on the map passed up to AnalyticsEvent.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileElementTapEvent extends AnalyticsEvent {
    public ProfileElementTapEvent(String parameter) {
        super("settings", "profile_element_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "profile_screen"), TuplesKt.to("parameter", parameter)));
        // This runs after super, which Java forces to come first. A null parameter is therefore
        // rejected only after the property map has been built with it.
        Intrinsics.checkParameterIsNotNull(parameter, "parameter");
        this.parameter = parameter;
    }

    private final String parameter;

    @Override
    public int hashCode() {
        String parameter = this.parameter;
        // Because the constructor rejects null, this yields the string's own hash, for example "a"
        // gives 97.
        return (parameter != null ? parameter.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProfileElementTapEvent(parameter=" + parameter + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProfileElementTapEvent) {
                ProfileElementTapEvent other = (ProfileElementTapEvent) o;
                if (Intrinsics.areEqual(parameter, other.parameter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
