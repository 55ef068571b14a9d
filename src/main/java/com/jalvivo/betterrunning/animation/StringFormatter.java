package com.jalvivo.betterrunning.animation;

import android.os.Build;

import java.util.Arrays;

import com.jalvivo.betterrunning.distance.DistanceValue;

import m.k_2;
import m.y.d.l_2;
import m.y.d.w;

public final class StringFormatter {

    public static final StringFormatter instance = new StringFormatter();

    private StringFormatter() {
    }

    /**
     * The double is concatenated directly, so 70.0 prints as "70.0 kg" with no locale formatting.
     */
    private final String formatWithUnit(double value, String unit) {
        return value + " " + unit;
    }

    /**
     * The second part is left out when it is zero, e.g. "5 ft" rather than "5 ft, 0 in".
     */
    private final String formatPair(int first, int second, String firstUnit, String secondUnit) {
        return second == 0
                ? first + " " + firstUnit
                : (first + " " + firstUnit + ", " + second + " " + secondUnit);
    }

    /**
     * This appends the OS release, SDK level, codename, a fixed app version and the device maker
     * and model after a blank line.
     */
    public final String withDeviceInfo(String message) {
        l_2.c(message, "message");
        w companion = w.a;

        String properties = String.format("Android: %s (%s) %s",
                Arrays.copyOf(new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                        Build.VERSION.CODENAME}, 3));

        l_2.b(properties, "java.lang.String.format(format, *args)");
        companion = w.a;

        String appVersion = String.format("App version: %s, code version: %s",
                Arrays.copyOf(new Object[]{"1.0.12", 34}, 2));

        l_2.b(appVersion, "java.lang.String.format(format, *args)");
        companion = w.a;

        String deviceInfoInfo = String.format("%s %s",
                Arrays.copyOf(new Object[]{Build.MANUFACTURER, Build.MODEL}, 2));

        l_2.b(deviceInfoInfo, "java.lang.String.format(format, *args)");
        return message + "\n \n " + properties + ", " + appVersion + ", " + deviceInfoInfo;
    }

    public final String formatOneDecimal(double value) {
        w companion = w.a;
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{value}, 1));
        l_2.b(format, "java.lang.String.format(format, *args)");
        // The decimal point is replaced with a comma whatever the locale. If the default locale
        // already uses a comma this changes nothing.
        format = m.d0.g_2.v(format, ".", ",", false, 4, null);

        return format;
    }

    public final String formatDistance(DistanceValue distanceValue, boolean imperial, String unitKm,
                                       String unitMiles) {
        l_2.c(distanceValue, "distanceValue");
        l_2.c(unitKm, "unitKm");
        l_2.c(unitMiles, "unitMiles");
        String prefix;
        w companion;
        if (imperial) {
            companion = w.a;
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{distanceValue.getDistanceMi()}, 1));
            l_2.b(format, "java.lang.String.format(format, *args)");
            format = m.d0.g_2.v(format, ".", ",", false, 4, null);
            prefix = format + " ";
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(unitMiles);
            return builder.toString();
        } else {
            companion = w.a;
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{distanceValue.getDistanceKm()}, 1));
            l_2.b(format, "java.lang.String.format(format, *args)");
            format = m.d0.g_2.v(format, ".", ",", false, 4, null);
            prefix = format + " ";
            StringBuilder builder = new StringBuilder();
            builder.append(prefix);
            builder.append(unitKm);
            return builder.toString();
        }
    }

    public final String formatHeight(double value, boolean imperial, String unitCm,
                                     String unitFt, String unitIn) {
        l_2.c(unitCm, "unitCm");
        l_2.c(unitFt, "unitFt");
        l_2.c(unitIn, "unitIn");
        String cmValue;
        if (imperial) {
            int cm = (int) value;
            // The fractional part of the value is passed as whole tenths of a centimetre,
            // truncated, e.g. 175.37 gives 175 and 3.
            k_2<Integer, Integer> feetInch = UnitConverter.instance.cmToFeetInchesParts(cm, (int) ((value - cm) * 10.0));
            cmValue = this.formatPair(((Number) feetInch.c()).intValue(), ((Number) feetInch.d()).intValue(), unitFt, unitIn);
        } else {
            cmValue = this.formatWithUnit(value, unitCm);
        }

        return cmValue;
    }

    public final String formatWeight(double value, boolean imperial, String unitKg, String unitLbs) {
        l_2.c(unitKg, "unitKg");
        l_2.c(unitLbs, "unitLbs");
        String weightValue;
        if (imperial) {
            UnitConverter converter = UnitConverter.instance;
            weightValue = this.formatWithUnit(converter.roundTo(converter.kgToPounds(value), 1), unitLbs);
        } else {
            weightValue = this.formatWithUnit(value, unitKg);
        }

        return weightValue;
    }

    public final String formatDuration(int minuteCount, int secondCount, String minutesSeconds, String seconds,
                                       String minutes) {
        l_2.c(minutesSeconds, "minutesSeconds");
        l_2.c(seconds, "seconds");
        l_2.c(minutes, "minutes");
        String result;
        String str;
        w companion;
        // When both counts are nonzero the minutesSeconds pattern is used. Seconds alone use the
        // seconds pattern. Anything else, including 0 and 0, falls back to the minutes pattern.
        if (secondCount > 0 && minuteCount > 0) {
            str = minutesSeconds;
            companion = w.a;
            result = String.format(str, Arrays.copyOf(new Object[]{minuteCount, secondCount}, 2));
        } else if (secondCount > 0 && minuteCount == 0) {
            str = seconds;
            companion = w.a;
            result = String.format(str, Arrays.copyOf(new Object[]{secondCount}, 1));
        } else {
            str = minutes;
            companion = w.a;
            result = String.format(str, Arrays.copyOf(new Object[]{minuteCount}, 1));
        }

        l_2.b(result, "java.lang.String.format(format, *args)");
        return result;
    }
}
