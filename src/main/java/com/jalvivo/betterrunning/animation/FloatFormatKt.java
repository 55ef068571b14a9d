/*
 * Formats a float with a caller-chosen number of decimals through String.format in the default
 * locale, e.g. 3.14159f with 2 digits gives "3.14".
 */
package com.jalvivo.betterrunning.animation;

import kotlin.jvm.internal.Intrinsics;

public final class FloatFormatKt {

    public static final String formatDecimals(float $this$formatDecimals, int digits) {
        String formatted = String.format("%." + digits + "f", $this$formatDecimals);
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(\"%.${digits}f\", this)");
        return formatted;
    }
}
