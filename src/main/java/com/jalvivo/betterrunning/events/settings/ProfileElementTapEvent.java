package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for tapping an element on the profile screen; equality and hash use only
 * parameter.
 */
public final class ProfileElementTapEvent extends AnalyticsEvent {
    public ProfileElementTapEvent(String parameter) {
        // The map is built before parameter is checked, so the check runs after super has already
        // used the value.
        super("settings", "profile_element_tap", b0.e(o_2.a("screen_name", "profile_screen"), o_2.a("parameter", parameter)));
        l_2.c(parameter, "parameter");
        this.parameter = parameter;
    }

    private final String parameter;

    @Override
    public int hashCode() {
        String parameter = this.parameter;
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
                // Events with equal parameter strings are equal regardless of identity.
                if (l_2.a(parameter, other.parameter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
