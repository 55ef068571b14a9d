/*
 * Snaps a double up to the next half unit, and turns a closed double range into a lazy Iterable of
 * values spaced by a fixed step.
 */
package com.jalvivo.betterrunning.animation;

import kotlin.jvm.internal.Intrinsics;

public final class NumberMathKt {

    /**
     * For positive input, whole numbers stay, a fraction up to 0.5 becomes .5 and a larger one
     * moves to the next integer: 3.0 stays 3.0, 3.2 gives 3.5, 3.7 gives 4.0.
     */
    public static final double roundHalfUp(double $this$roundHalfUp) {
        double integral = (double) ((int) $this$roundHalfUp);
        double fraction = $this$roundHalfUp - integral;
        fraction = fraction == 0.0D ? fraction : (fraction > 0.0D && fraction <= 0.5D ? 0.5D : 1.0D);
        return integral + fraction;
    }

    public static final Iterable<Double> step(final kotlin.ranges.ClosedFloatingPointRange<Double> $this$step, final double step) {
        boolean endFinite;
        boolean valid;
        checkRange:
        {
            Intrinsics.checkParameterIsNotNull($this$step, "$this$step");
            // Both ends must be finite; an infinite or NaN end leaves valid false and leads to the
            // generic IllegalArgumentException below.
            double start = ((Number) $this$step.getStart()).doubleValue();
            if (!Double.isInfinite(start) && !Double.isNaN(start)) {
                valid = true;
            } else {
                valid = false;
            }

            if (valid) {
                double endInclusive = ((Number) $this$step.getEndInclusive()).doubleValue();
                endFinite = !Double.isInfinite(endInclusive) && !Double.isNaN(endInclusive) ? true : false;
                if (endFinite) {
                    valid = true;
                    break checkRange;
                }
            }

            valid = false;
        }

        if (valid) {
            // A zero or negative step is rejected before any value is produced.
            if (step > 0.0D) {
                valid = true;
            } else {
                valid = false;
            }

            if (!valid) {
                String message = "Step must be positive, was: " + step + '.';
                throw new IllegalArgumentException(message.toString());
            } else {
                // Yields the next value of the range, or null once past its end.
                final class NextStep extends kotlin.jvm.internal.Lambda<Double> implements kotlin.jvm.functions.Function1<Double, Double> {
                    NextStep() {
                        super(1);
                    }

                    public final Double invoke(double current) {
                        // Ends the sequence at Double.MAX_VALUE, where adding the step could only
                        // reach infinity.
                        if (current == kotlin.jvm.internal.DoubleCompanionObject.INSTANCE.getMAX_VALUE()) {
                            return null;
                        }

                        current += step;
                        // Values come from repeated addition, so 0.0 to 1.0 by 0.25 yields 0.0,
                        // 0.25, 0.5, 0.75, 1.0, but 0.0 to 0.3 by 0.1 stops after 0.2 because the
                        // third sum is 0.30000000000000004.
                        return current > ((Number) $this$step.getEndInclusive()).doubleValue() ? null : Double.valueOf(current);
                    }

                    @Override
                    public Double invoke(Double value) {
                        return invoke(((Number) value).doubleValue());
                    }
                }
                // The start is always the first element; later values are computed only as the
                // Iterable is walked.
                return kotlin.sequences.SequencesKt.asIterable(kotlin.sequences.SequencesKt.generateSequence($this$step.getStart(), new NextStep()));
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
