package com.jalvivo.betterrunning.animation;

import android.text.SpannableStringBuilder;

import m.y.d.l_2;

public final class SpannableKt {

    public static final void appendSpan(SpannableStringBuilder $this$appendSpan, String text,
                                        Object span) {
        l_2.c($this$appendSpan, "$this$appendSpan");
        l_2.c(text, "text");
        l_2.c(span, "span");
        int start = $this$appendSpan.length();
        $this$appendSpan.append(text);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when more text is
        // appended after it.
        $this$appendSpan.setSpan(span, start, $this$appendSpan.length(), 33);
    }
}
