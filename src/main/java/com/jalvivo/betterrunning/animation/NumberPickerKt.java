/*
 * Recolors a NumberPicker's selection divider on API levels below 23 by setting its private
 * mSelectionDivider field, through reflection, to a ColorDrawable built from a color resource; on
 * 23 and above nothing changes.
 */
package com.jalvivo.betterrunning.animation;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class NumberPickerKt {

    public static final void setDividerColorCompat(NumberPicker $this$setDividerColorCompat, int color) {
        Intrinsics.checkParameterIsNotNull($this$setDividerColorCompat, "$this$setDividerColorCompat");
        if (Build.VERSION.SDK_INT < 23) {
            int childCount = $this$setDividerColorCompat.getChildCount();

            for (int index = 0; index < childCount; ++index) {
                try {
                    Field dividerField = $this$setDividerColorCompat.getClass().getDeclaredField("mSelectionDivider");
                    Intrinsics.checkExpressionValueIsNotNull(dividerField, "javaClass.getDeclaredField(\"mSelectionDivider\")");
                    // Access must be forced because the field is private; getDeclaredField
                    // searches only the runtime class, so on a subclass of NumberPicker it throws
                    // NoSuchFieldException and the catch runs.
                    dividerField.setAccessible(true);
                    // color is a resource id resolved with no theme, not a packed ARGB value.
                    dividerField.set($this$setDividerColorCompat, new ColorDrawable(androidx.core.content.res.ResourcesCompat
                            .getColor($this$setDividerColorCompat.getResources(), color, null)));
                    $this$setDividerColorCompat.invalidate();
                } catch (Exception e) {
                    timber.log.Timber.e(e, "error forcing divider color");
                }
            }
        }

    }
}
