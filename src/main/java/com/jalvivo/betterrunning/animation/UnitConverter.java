/*
 * Stateless singleton converting between centimetres, inches, feet, kilometres, miles, kilograms
 * and pounds, plus helpers that convert whole-and-tenths or feet-and-inches pairs using
 * one-decimal half-up rounding.
 */
package com.jalvivo.betterrunning.animation;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Pair;

public final class UnitConverter {

    public static final UnitConverter instance = new UnitConverter();

    public final double cmToInches(double cm) {
        return (double) cm * 0.3937D;
    }

    public final double kmToMiles(double km) {
        // The result passes through roundHalfUp, so it is snapped up to a half mile: 5 km is about
        // 3.107 mi, returned as 3.5.
        return NumberMathKt.roundHalfUp(km / 1.60934d);
    }

    public final double feetToInches(double feet) {
        return (double) feet * 12;
    }

    public final double inchesToCm(double inches) {
        return (double) inches * 2.54D;
    }

    public final double inchesToFeet(double inches) {
        return (double) inches / 12.0D;
    }

    public final double kgToPounds(double kg) {
        return (double) kg * 2.20462D;
    }

    public final double poundsToKg(double pounds) {
        return (double) pounds / 2.20462D;
    }

    /**
     * threshold is the number of decimal places; BigDecimal.valueOf uses the double's shortest
     * decimal string, so 2.675 rounds to 2.68 instead of exposing binary error.
     */
    public final double roundTo(double what, int threshold) {
        return BigDecimal.valueOf(what)
                .setScale(threshold, RoundingMode.HALF_UP)
                .doubleValue();
    }

    public final Pair<Integer, Integer> cmToFeetInchesParts(int cm, int tenths) {
        // The total inches are rounded once before the split, e.g. 180 cm gives 70.9 in, so 71 in
        // and then 5 ft 11 in.
        int inches = kotlin.math.MathKt.roundToInt(cmToInches((double) cm + (double) tenths / 10.0D));
        return new Pair<>(inches / 12, inches % 12);
    }

    public final Pair<Integer, Integer> feetInchesToCmParts(int feet, int inches) {
        // Total inches become centimetres rounded to one decimal and then split into whole cm and
        // tenths: 5 ft 11 in is 71 in, or 180.34 cm, rounded to 180.3, giving (180, 3).
        double cmValue = roundTo(inchesToCm((double) inches + feetToInches((double) feet)), 1);
        int cm = (int) cmValue;
        return new Pair<>(cm, kotlin.math.MathKt.roundToInt((cmValue - cm) * 10));
    }

    public final Pair<Integer, Integer> kgToPoundsParts(int kg, int tenths) {
        // Same whole-and-tenths split for weight: 70 kg 0 tenths is 154.3 lb, giving (154, 3);
        // roundToInt on the tenths absorbs binary error such as 2.9999.
        double poundsValue = roundTo(kgToPounds((double) kg + (double) tenths / 10.0D), 1);
        int pounds = (int) poundsValue;
        return new Pair<>(pounds, kotlin.math.MathKt.roundToInt((poundsValue - pounds) * 10.0D));
    }

    public final Pair<Integer, Integer> poundsToKgParts(int pounds, int tenths) {
        double kgValue = roundTo(poundsToKg((double) pounds + (double) tenths / 10.0D), 1);
        int kg = (int) kgValue;
        return new Pair<>(kg, kotlin.math.MathKt.roundToInt((kgValue - kg) * 10.0D));
    }

    private UnitConverter() {
    }
}
