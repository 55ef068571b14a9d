/*
 * Holds one shared analytics event for closing the program sale screen, with sale_type fixed to
 * "closed_workout" under category "programs". The private constructor keeps the static instance
 * the only one.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

public final class ProgramSaleScreenCloseTapEvent extends AnalyticsEvent {
    @NotNull
    public static final ProgramSaleScreenCloseTapEvent instance = new ProgramSaleScreenCloseTapEvent();

    private ProgramSaleScreenCloseTapEvent() {
        super("programs", "sale_screen_close_tap", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "sale_screen"), kotlin.TuplesKt.to("sale_type", "closed_workout")));
    }

}
