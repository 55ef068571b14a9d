/*
 * Text view that parses every text it is given as HTML, so markup in strings shows as styled
 * spans.
 */
package com.jalvivo.betterrunning.presentation.custom;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    private final Spanned toSpanned(String source) {
        Spanned fromHtml;
        // API 24 and later use the form that takes a flag, here legacy mode; earlier versions only
        // have the one-argument call.
        if (Build.VERSION.SDK_INT >= 24) {
            fromHtml = Html.fromHtml(source, 0);
            Intrinsics.checkExpressionValueIsNotNull(fromHtml, "Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)");
        } else {
            fromHtml = Html.fromHtml(source);
            Intrinsics.checkExpressionValueIsNotNull(fromHtml, "Html.fromHtml(source)");
        }
        return fromHtml;
    }

    public void setText(CharSequence text, BufferType type) {
        // toString drops any spans the text already had before parsing; null text is passed on as
        // null.
        super.setText(text != null ? toSpanned(text.toString()) : null, type);
    }

    /**
     * Mask bit 2 replaces attributeSet with null and bit 4 replaces the style with 0. The
     * two-argument constructor passes 4, so it keeps attrs and sets the style to 0.
     */
    public /* synthetic */ HtmlTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
