/*
 * Builds the analytics event for a text-to-speech action on the workout card. It sends category
 * "programs" with the program, workout and a caller-supplied value in the parameter map. The same
 * three strings are stored in fields, which alone drive equals, hashCode and toString.
 */
package com.jalvivo.betterrunning.analytics.workout;

import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextToSpeechEvent extends AnalyticsEvent {
    private final String program;
    private final String workout;
    private final String value;

    public TextToSpeechEvent(@NotNull String program, @NotNull String workout, @NotNull String value) {
        // screen_name is fixed to "workout_card". The value string is sent unchanged under the key
        // "value", giving four entries.
        super("programs", "text_to_speech", MapsKt.mapOf(kotlin.TuplesKt.to("screen_name", "workout_card"), kotlin.TuplesKt.to("program", program), kotlin.TuplesKt.to("workout", workout), kotlin.TuplesKt.to("value", value)));
        this.program = program;
        this.workout = workout;
        this.value = value;
    }



    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true. Otherwise program, workout and value must all match
        // under null-safe comparison on this exact class.
        if (this != other) {
            if (other instanceof TextToSpeechEvent) {
                TextToSpeechEvent that = (TextToSpeechEvent) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.program, that.program) && kotlin.jvm.internal.Intrinsics.areEqual(this.workout, that.workout) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value);
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        String program = this.program;
        // The hash is folded as ((program * 31) + workout) * 31 + value. For "a", "b", "c": 3007 +
        // 98 = 3105, times 31 is 96255, plus 99 is 96354. Nulls count as 0, and overflow wraps.
        int hash = (program != null ? program.hashCode() : 0) * 31;
        String workout = this.workout;
        hash = (hash + (workout != null ? workout.hashCode() : 0)) * 31;
        String value = this.value;
        return hash + (value != null ? value.hashCode() : 0);
    }



    @NotNull
    @Override
    public String toString() {
        // Prints the fields in declaration order, the same order they are hashed.
        return "TextToSpeechEvent(program=" + this.program + ", workout=" + this.workout + ", value=" + this.value + ")";
    }
}
