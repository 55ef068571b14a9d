/*
 * View helpers: dp-to-pixel conversion with rounding, visibility setters that write only when the
 * current state calls for it, and compound drawable setters, one of which puts zeros in place of
 * arguments flagged in a bitmask.
 */
package com.jalvivo.betterrunning.viewutils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final int dipToPx(Context context, float dp) {
        Intrinsics.checkParameterIsNotNull(context, "$this$dipToPx");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "this.resources");
        // Adds 0.5 toward the sign of dp before the int cast truncates, so values round half away
        // from zero. With density 2.625 and dp 3, 7.875 + 0.5 = 8.375 gives 8; with dp -3, -7.875
        // - 0.5 = -8.375 gives -8.
        return (int) ((resources.getDisplayMetrics().density * dp) + ((dp >= 0 ? 1 : -1) * 0.5f));
    }

    public static final void gone(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$gone");
        // 0 is View.VISIBLE, so an INVISIBLE view is left invisible rather than made GONE.
        if (view.getVisibility() == 0) {
            view.setVisibility(View.GONE);
        }
    }

    public static final void hideCompoundDrawable(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$hideCompoundDrawable");
        // Resource id 0 means no drawable, so all four sides are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public static final void invisible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$invisible");
        // Only a VISIBLE view changes, so a GONE view stays GONE rather than becoming INVISIBLE.
        if (view.getVisibility() == 0) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static final void showCompoundDrawable(TextView textView, int left, int top, int right, int bottom, int padding) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$showCompoundDrawable");
        // The four arguments are drawable resource ids, 0 for none; padding is the gap between
        // each drawable and the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        textView.setCompoundDrawablePadding(padding);
    }

    // Each set bit of defaultsMask replaces the matching argument with 0
    public static void showCompoundDrawableWithDefaults(TextView textView, int left, int top, int right, int bottom, int padding, int defaultsMask, Object marker) {
        // Bits 1, 2, 4, 8 and 16 map to left, top, right, bottom and padding; for example, mask 6
        // zeros top and right and keeps the other three values as passed.
        if ((defaultsMask & 1) != 0) {
            left = 0;
        }
        if ((defaultsMask & 2) != 0) {
            top = 0;
        }
        if ((defaultsMask & 4) != 0) {
            right = 0;
        }
        if ((defaultsMask & 8) != 0) {
            bottom = 0;
        }
        if ((defaultsMask & 16) != 0) {
            padding = 0;
        }
        // There is no null check here; the intrinsics check in showCompoundDrawable throws on a
        // null textView.
        showCompoundDrawable(textView, left, top, right, bottom, padding);
    }

    public static final void visible(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$visible");
        // Any state other than VISIBLE, whether INVISIBLE or GONE, becomes VISIBLE.
        if (view.getVisibility() != 0) {
            view.setVisibility(View.VISIBLE);
        }
    }

}
