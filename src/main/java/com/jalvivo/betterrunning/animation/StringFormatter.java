/*
 * Singleton that builds strings: one-decimal values with a comma separator, distances, heights and
 * weights in metric or imperial form, durations from caller-supplied patterns, and a message
 * followed by OS, app and device details. Imperial height and weight go through UnitConverter; the
 * others use concatenation or String.format.
 */
package com.jalvivo.betterrunning.animation;

import android.os.Build;

import java.util.Arrays;

import com.jalvivo.betterrunning.distance.DistanceValue;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class StringFormatter {

    public static final StringFormatter instance = new StringFormatter();

    private StringFormatter() {
    }

    /**
     * Uses Java's double-to-string, so 70.0 prints as "70.0" followed by the unit, with a dot
     * rather than the comma used elsewhere in this class.
     */
    private final String formatWithUnit(double value, String unit) {
        return value + " " + unit;
    }

    /**
     * Drops the second part when it is zero: (5, 0) gives "5 ft" and (5, 11) gives "5 ft, 11 in",
     * given those unit words.
     */
    private final String formatPair(int first, int second, String firstUnit, String secondUnit) {
        return second == 0
                ? first + " " + firstUnit
                : (first + " " + firstUnit + ", " + second + " " + secondUnit);
    }

    /**
     * Adds two line breaks, then OS release, SDK level and codename, a fixed app version and code
     * number, and the device manufacturer and model, all on one line.
     */
    public final String withDeviceInfo(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        StringCompanionObject companion = StringCompanionObject.INSTANCE;

        String properties = String.format("Android: %s (%s) %s",
                Arrays.copyOf(new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                        Build.VERSION.CODENAME}, 3));

        Intrinsics.checkExpressionValueIsNotNull(properties, "java.lang.String.format(format, *args)");
        companion = StringCompanionObject.INSTANCE;

        String appVersion = String.format("App version: %s, code version: %s",
                Arrays.copyOf(new Object[]{"1.0.12", 34}, 2));

        Intrinsics.checkExpressionValueIsNotNull(appVersion, "java.lang.String.format(format, *args)");
        companion = StringCompanionObject.INSTANCE;

        String deviceInfoInfo = String.format("%s %s",
                Arrays.copyOf(new Object[]{Build.MANUFACTURER, Build.MODEL}, 2));

        Intrinsics.checkExpressionValueIsNotNull(deviceInfoInfo, "java.lang.String.format(format, *args)");
        return message + "\n \n " + properties + ", " + appVersion + ", " + deviceInfoInfo;
    }

    public final String formatOneDecimal(double value) {
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // String.format follows the default locale, which may already use a comma; the replace
        // turns any remaining dot into a comma, e.g. 3.14 becomes "3,1".
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{value}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        format = kotlin.text.StringsKt.replace(format, ".", ",", false);

        return format;
    }

    /**
     * Chooses miles or kilometres from DistanceValue by the imperial flag and formats them as
     * formatOneDecimal does, e.g. 5.27 km with unit "km" gives "5,3 km".
     */
    public final String formatDistance(DistanceValue distanceValue, boolean imperial, String unitKm,
                                       String unitMiles) {
        Intrinsics.checkParameterIsNotNull(distanceValue, "distanceValue");
        Intrinsics.checkParameterIsNotNull(unitKm, "unitKm");
        Intrinsics.checkParameterIsNotNull(unitMiles, "unitMiles");
        String prefix;
        StringCompanionObject companion;
        if (imperial) {
            companion = StringCompanionObject.INSTANCE;
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{distanceValue.getDistanceMi()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            format = kotlin.text.StringsKt.replace(format, ".", ",", false);
            prefix = format + " ";
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(unitMiles);
            return builder.toString();
        } else {
            companion = StringCompanionObject.INSTANCE;
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{distanceValue.getDistanceKm()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            format = kotlin.text.StringsKt.replace(format, ".", ",", false);
            prefix = format + " ";
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(unitKm);
            return builder.toString();
        }
    }

    public final String formatHeight(double value, boolean imperial, String unitCm,
                                     String unitFt, String unitIn) {
        Intrinsics.checkParameterIsNotNull(unitCm, "unitCm");
        Intrinsics.checkParameterIsNotNull(unitFt, "unitFt");
        Intrinsics.checkParameterIsNotNull(unitIn, "unitIn");
        String cmValue;
        if (imperial) {
            // value is centimetres with tenths in the fraction: 180.5 splits into 180 cm and 5
            // tenths before conversion; further decimals are truncated.
            int cm = (int) value;
            Pair<Integer, Integer> feetInch = UnitConverter.instance.cmToFeetInchesParts(cm, (int) ((value - cm) * 10.0));
            // The pair is printed through formatPair, so an exact number of feet omits the inches.
            cmValue = this.formatPair(((Number) feetInch.getFirst()).intValue(), ((Number) feetInch.getSecond()).intValue(), unitFt, unitIn);
        } else {
            // Metric heights keep the raw double, so 180.0 prints as "180.0" plus the unit.
            cmValue = this.formatWithUnit(value, unitCm);
        }

        return cmValue;
    }

    public final String formatWeight(double value, boolean imperial, String unitKg, String unitLbs) {
        Intrinsics.checkParameterIsNotNull(unitKg, "unitKg");
        Intrinsics.checkParameterIsNotNull(unitLbs, "unitLbs");
        String weightValue;
        if (imperial) {
            UnitConverter converter = UnitConverter.instance;
            // Converts kilograms to pounds and rounds half up to one decimal: 70 kg is 154.3234
            // lb, shown as "154.3" with the pounds unit.
            weightValue = this.formatWithUnit(converter.roundTo(converter.kgToPounds(value), 1), unitLbs);
        } else {
            weightValue = this.formatWithUnit(value, unitKg);
        }

        return weightValue;
    }

    /**
     * Chooses the pattern by which counts are positive: both positive uses minutesSeconds with
     * minutes then seconds; only seconds uses seconds; any other case uses minutes with the minute
     * count, so 2 min 0 s formats just the 2 and 0 min 0 s formats 0 minutes.
     */
    public final String formatDuration(int minuteCount, int secondCount, String minutesSeconds, String seconds,
                                       String minutes) {
        Intrinsics.checkParameterIsNotNull(minutesSeconds, "minutesSeconds");
        Intrinsics.checkParameterIsNotNull(seconds, "seconds");
        Intrinsics.checkParameterIsNotNull(minutes, "minutes");
        String result;
        String str;
        StringCompanionObject companion;
        if (secondCount > 0 && minuteCount > 0) {
            str = minutesSeconds;
            companion = StringCompanionObject.INSTANCE;
            result = String.format(str, Arrays.copyOf(new Object[]{minuteCount, secondCount}, 2));
        } else if (secondCount > 0 && minuteCount == 0) {
            str = seconds;
            companion = StringCompanionObject.INSTANCE;
            result = String.format(str, Arrays.copyOf(new Object[]{secondCount}, 1));
        } else {
            str = minutes;
            companion = StringCompanionObject.INSTANCE;
            result = String.format(str, Arrays.copyOf(new Object[]{minuteCount}, 1));
        }

        Intrinsics.checkExpressionValueIsNotNull(result, "java.lang.String.format(format, *args)");
        return result;
    }
}
