/*
 * Text span that draws and measures its range in a given Typeface and fakes any bold or italic
 * that the new face lacks. The draw hook and the measure hook apply the same change, so measured
 * widths match the drawn text.
 */
package com.jalvivo.betterrunning.presentation.custom;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface newType) {
        // The family name passed here is not used for drawing, because both overrides set the
        // typeface directly.
        super("sans-serif");
        Intrinsics.checkParameterIsNotNull(newType, "newType");
        this.typeface = newType;
    }

    private final void applyTypeface(Paint ds, Typeface newType) {
        int fakeStyle;
        Typeface old = ds.getTypeface();
        if (old != null) {
            fakeStyle = old.getStyle();
        } else {
            fakeStyle = 0;
        }
        // Styles of the old typeface that the new one lacks are faked
        int fake = fakeStyle & (~newType.getStyle());
        if ((fake & 1) != 0) {
            ds.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            ds.setTextSkewX(-0.25f);
        }
        ds.setTypeface(newType);
    }

    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        applyTypeface(ds, this.typeface);
    }

    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        applyTypeface(paint, this.typeface);
    }
}
