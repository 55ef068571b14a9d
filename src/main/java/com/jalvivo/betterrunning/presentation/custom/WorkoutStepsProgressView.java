/*
 * Row of StepProgressBar sections, one for each value in the given list, with transparent gaps
 * between them. setProgress rebuilds the row when the section count differs from the list size;
 * otherwise it updates the existing bars in place. stepViews holds the bars in order, matching the
 * sections among the children.
 */
package com.jalvivo.betterrunning.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvivo.betterrunning.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutStepsProgressView extends LinearLayout {

    /**
     * Read in the field initializer, which runs after the superclass constructor, so resources are
     * available.
     */
    private int dividerSize = getResources().getDimensionPixelSize(R.dimen.progress_steps_divider_size);
    private final ArrayList<StepProgressBar> stepViews = new ArrayList<>();

    public WorkoutStepsProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public WorkoutStepsProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    private final void buildSteps(List<Float> progress, boolean animated) {
        // stepViews and the children are both cleared, so the list and the layout stay in step.
        this.stepViews.clear();
        removeAllViewsInLayout();
        int size = progress.size();
        for (int i = 0; i < size; i++) {
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            StepProgressBar stepProgressView = new StepProgressBar(context, null, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
            stepProgressView.setLayoutParams(layoutParams);
            this.stepViews.add(stepProgressView);
            // New bars always get false as the last argument, whatever the values are.
            stepProgressView.setProgress(((Number) progress.get(i)).floatValue(), animated, false);
            addView(stepProgressView);
            if (i >= 0 && i < progress.size() - 1) {
                View view = new View(getContext());
                view.setBackgroundResource(R.color.transparent);
                view.setLayoutParams(new LinearLayout.LayoutParams(this.dividerSize, -1));
                addView(view);
            }
        }
    }

    /**
     * Mask bit 2 sets animated to false by default.
     */
    public static /* synthetic */ void setProgressDefault(WorkoutStepsProgressView workoutStepsProgressView, List list, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        workoutStepsProgressView.setProgress(list, z);
    }

    /**
     * The sizes match here because setProgress only calls this when the section count equals the
     * list size.
     */
    private final void updateProgress(List<Float> progress, boolean animated) {
        int size;
        Iterator it = progress.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                size = -1;
                break;
            } else if ((((Number) it.next()).floatValue() < 100.0f ? 1 : 0) != 0) {
                size = i;
                break;
            } else {
                i++;
            }
        }
        // index is one less than the position of the first value under 100, and only bars before
        // index get true as their last argument. Example: [100, 100, 40, 0] finds 40 at position
        // 2, so index is 1 and only bar 0 gets true. If every value is 100 or more, index is -2
        // and no bar gets true.
        int index = size - 1;
        int size2 = this.stepViews.size();
        for (int i2 = 0; i2 < size2; i2++) {
            this.stepViews.get(i2).setProgress(((Number) progress.get(i2)).floatValue(), animated, i2 < index);
        }
    }

    // Children alternate between progress sections and dividers
    private final int getProgressSectionsCount() {
        // With n sections there are 2n - 1 children; for n = 3, 5 - 5/2 = 3. An empty row gives 0.
        return getChildCount() - (getChildCount() / 2);
    }

    public final void setProgress(List<Float> progress, boolean animated) {
        Intrinsics.checkParameterIsNotNull(progress, "progress");
        timber.log.Timber.e("setProgress " + progress + ' ' + animated + ' ');
        if (getProgressSectionsCount() != progress.size()) {
            buildSteps(progress, animated);
        } else {
            updateProgress(progress, animated);
        }
    }

    public /* synthetic */ WorkoutStepsProgressView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
