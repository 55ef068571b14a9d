/*
 * Appends text to a SpannableStringBuilder and attaches one span covering only the newly appended
 * characters.
 */
package com.jalvivo.betterrunning.animation;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SpannableKt {

    public static final void appendSpan(SpannableStringBuilder $this$appendSpan, String text,
                                        Object span) {
        Intrinsics.checkParameterIsNotNull($this$appendSpan, "$this$appendSpan");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(span, "span");
        // The start offset is taken before appending, so empty text yields a zero-length span at
        // the end.
        int start = $this$appendSpan.length();
        $this$appendSpan.append(text);
        $this$appendSpan.setSpan(span, start, $this$appendSpan.length(), 33);
    }
}
