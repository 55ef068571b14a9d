/*
 * Exposes a static, stateless TimeConverter that turns second counts into minute-second pairs,
 * clock-style text, whole minutes and percentages.
 */
package com.jalvivo.betterrunning.time;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TrainingTime {

    public static final TimeConverter converter = new TimeConverter(null);

    public static final class TimeConverter {

        private TimeConverter() {
        }

        /**
         * The static converter field is built through this constructor, passing null as the
         * marker.
         */
        public TimeConverter(DefaultConstructorMarker marker) {
            this();
        }

        public final Pair<Integer, Integer> splitMinutesSeconds(int total) {
            // Integer division: 125 gives (2, 5).
            int minutes = total / 60;
            int seconds = total % 60;
            return new Pair(minutes, seconds);
        }

        public final String formatDuration(int seconds) {
            // Hours are dropped: 3725 seconds (1 h 2 min 5 s) formats as "02:05".
            int minutes = seconds % 3600 / 60;
            int secs = seconds % 60;

            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes),
                    Integer.valueOf(secs)}, 2));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            return format;
        }

        public final float percentage(int part, int total) {
            // Divides in double, so 30 of 120 gives 25.0 and a zero total gives infinity or NaN
            // instead of an exception.
            return (float) (((double) part) / total * 100);
        }

        public final int toMinutesRounded(int value, boolean doCeil) {
            // With doCeil any leftover seconds count as a full minute: 61 gives 2, while the plain
            // division gives 1.
            if (doCeil) {
                return (int) Math.ceil((double) value / 60);
            } else {
                return value / 60;
            }
        }

        // default value for parameter: doCeil = false
        public static int toMinutesRounded$default(TimeConverter timeConverter, int value, boolean doCeil, int mask, Object marker) {
            if ((mask & 2) != 0) {
                doCeil = false;
            }
            return timeConverter.toMinutesRounded(value, doCeil);
        }
    }
}
