package com.jalvivo.betterrunning.events.settings;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import m.o_2;
import m.t.b0;
import m.y.d.l_2;

/**
 * Analytics event for a choice on the rate app screen; equality and hash use only result.
 */
public final class RateAppSelectTapEvent extends AnalyticsEvent {
    public RateAppSelectTapEvent(String result) {
        // result is placed in the map before the check on the next line.
        super("settings", "rate_app_select_tap", b0.e(o_2.a("screen_name", "rate_app"), o_2.a("result", result)));
        l_2.c(result, "result");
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
                // Equal result strings make two events equal.
                if (l_2.a(result, other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
