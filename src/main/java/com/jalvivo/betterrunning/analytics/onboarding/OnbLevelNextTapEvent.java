/*
 * Builds the onboarding analytics event onb_level_next_tap, whose parameters pair screen_name
 * onb_level with the given level; level alone decides equality, hash and text.
 */
package com.jalvivo.betterrunning.analytics.onboarding;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OnbLevelNextTapEvent extends AnalyticsEvent {
    private final String level;


    public OnbLevelNextTapEvent(String level) {
        super("onboarding", "onb_level_next_tap", MapsKt.mapOf(TuplesKt.to("screen_name", "onb_level"), TuplesKt.to("level", level)));
        this.level = level;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Equal to another OnbLevelNextTapEvent whose level matches, null matching null.
            return o instanceof OnbLevelNextTapEvent && Objects.equals(this.level, ((OnbLevelNextTapEvent) o).level);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null level hashes to 0, so it agrees with equals.
        return this.level != null ? this.level.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OnbLevelNextTapEvent(level=" + this.level + ")";
    }
}
