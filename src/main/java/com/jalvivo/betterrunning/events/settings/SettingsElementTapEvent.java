/*
 * Builds the event for tapping an element on the settings screen. The element name is stored both
 * in the map and in a field. Comparison, hashing and toString depend only on that field.
 */
package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsElementTapEvent extends AnalyticsEvent {
    public SettingsElementTapEvent(String element) {
        super("settings", "settings_element_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "settings"), TuplesKt.to("element", element)));
        // This runs after super, as Java requires. A null element is rejected only after the map
        // has been built with it.
        Intrinsics.checkParameterIsNotNull(element, "element");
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
                // Two taps on elements with equal names compare equal here and produce the same
                // hashCode.
                if (Intrinsics.areEqual(element, other.element)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
