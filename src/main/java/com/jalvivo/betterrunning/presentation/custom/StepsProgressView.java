/*
 * Horizontal bar split into equal segments. The first passed segments are drawn in the activated
 * style and the rest plain, with fixed-width transparent gaps between them.
 */
package com.jalvivo.betterrunning.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvivo.betterrunning.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepsProgressView extends LinearLayout {

    private int dividerSize;

    public StepsProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public StepsProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Segments sit side by side and share the width by weight.
        setOrientation(HORIZONTAL);
        this.dividerSize = getResources().getDimensionPixelSize(R.dimen.progress_steps_divider_size);
    }

    public final void setSteps(int passed, int total) {
        // Existing children are removed first, so each call rebuilds the bar from scratch.
        removeAllViewsInLayout();
        int i = 0;
        while (i < total) {
            View view = new View(getContext());
            // A width of MATCH_PARENT with a weight of 1 on every segment makes the segments share
            // the space left by the dividers equally.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
            // Example: passed 2 and total 4 give two activated and two plain segments with three
            // gaps, seven children in all. A passed value beyond total activates every segment,
            // and a total of 0 or less leaves the bar empty.
            if (i < passed) {
                view.setBackgroundResource(R.drawable.background_step_activated);
            } else {
                view.setBackgroundResource(R.drawable.background_step);
            }
            view.setLayoutParams(layoutParams);
            addView(view);
            // Gaps go only between segments, never after the last one.
            if (i >= 0 && i < total - 1) {
                View view2 = new View(getContext());
                view2.setBackgroundResource(R.color.transparent);
                view2.setLayoutParams(new LinearLayout.LayoutParams(this.dividerSize, -1));
                addView(view2);
            }
            i++;
        }
    }

    public /* synthetic */ StepsProgressView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
