package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for tapping an element on the settings screen; equality and hash use only
 * element.
 */
public final class SettingsElementTapEvent extends AnalyticsEvent {
    public SettingsElementTapEvent(String element) {
        // element enters the map before the check on the next line.
        super("settings", "settings_element_tap", b0.e(o_2.a("screen_name", "settings"), o_2.a("element", element)));
        l_2.c(element, "element");
        this.element = element;
    }

    private final String element;

    @Override
    public int hashCode() {
        String element = this.element;
        return (element != null ? element.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SettingsElementTapEvent(element=" + element + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettingsElementTapEvent) {
                SettingsElementTapEvent other = (SettingsElementTapEvent) o;
                // Equal element strings make two events equal.
                if (l_2.a(element, other.element)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
