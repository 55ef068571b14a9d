package com.jalvivo.betterrunning.animation;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

import m.y.d.l_2;

public final class NumberPickerKt {

    public static final void setDividerColorCompat(NumberPicker $this$setDividerColorCompat, int color) {
        l_2.c($this$setDividerColorCompat, "$this$setDividerColorCompat");
        // From API 23 on this does nothing. Below it, the private field is set through reflection.
        if (Build.VERSION.SDK_INT < 23) {
            int childCount = $this$setDividerColorCompat.getChildCount();

            // The loop runs once per child, but each pass sets the same field, so the divider is
            // just reassigned childCount times.
            for (int index = 0; index < childCount; ++index) {
                try {
                    Field dividerField = $this$setDividerColorCompat.getClass().getDeclaredField("mSelectionDivider");
                    l_2.b(dividerField, "javaClass.getDeclaredField(\"mSelectionDivider\")");
                    dividerField.setAccessible(true);
                    dividerField.set($this$setDividerColorCompat, new ColorDrawable(f.h.e.c.f_2
                            .a($this$setDividerColorCompat.getResources(), color, null)));
                    $this$setDividerColorCompat.invalidate();
                } catch (Exception e) {
                    // Reflection failures are logged rather than thrown, so the picker keeps its
                    // default divider.
                    r.a.a.d(e, "error forcing divider color");
                }
            }
        }

    }
}
