/*
 * Underlined text link that logs each tap and then runs the callback it was built with.
 */
package com.jalvivo.betterrunning.presentation.custom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    private final kotlin.jvm.functions.Function0<Unit> clickListener;

    public ClickableLinkSpan(kotlin.jvm.functions.Function0<Unit> clickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    public void onClick(View textView) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        timber.log.Timber.d("onClick");
        this.clickListener.invoke();
    }

    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        super.updateDrawState(ds);
        // super applies the paint's link color and its default underline; the underline is set
        // again here so the link stays underlined either way.
        ds.setUnderlineText(true);
    }
}
