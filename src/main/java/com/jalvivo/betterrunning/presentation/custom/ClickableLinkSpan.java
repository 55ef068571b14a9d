package com.jalvivo.betterrunning.presentation.custom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import m.s;
import m.y.d.l_2;

/**
 * Span that runs a no-argument action when tapped and always draws underlined.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    private final m.y.c.a<s> clickListener;

    public ClickableLinkSpan(m.y.c.a<s> clickListener) {
        super();
        l_2.c(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    public void onClick(View textView) {
        l_2.c(textView, "textView");
        r.a.a.a("onClick");
        this.clickListener.invoke();
    }

    public void updateDrawState(TextPaint ds) {
        l_2.c(ds, "ds");
        // super applies the link color from the paint, and the underline is then forced on.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
