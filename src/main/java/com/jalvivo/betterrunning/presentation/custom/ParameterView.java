/*
 * Row that shows an icon, a name and a value. The icon and name are read from XML attributes once,
 * at construction. setParameterValue fills in the value and toggles an add icon, which is shown
 * when the value is empty and hidden otherwise. Child views come from a lazy per-id cache.
 */
package com.jalvivo.betterrunning.presentation.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.viewutils.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterView extends FrameLayout {

    private HashMap _$_findViewCache;

    public ParameterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ParameterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // inflate attaches the layout to this view, so the child lookups below find its views.
        inflate(getContext(), R.layout.view_parameter, this);
        TypedArray $receiver = context.obtainStyledAttributes(attrs, R.styleable.ParameterView);
        // Index 0 of the ParameterView styleable is the icon and index 1 is the name; a missing
        // attribute gives null, which clears the image or the text. Both values are read before
        // recycle because the TypedArray must not be used after it.
        Drawable drawable = $receiver.getDrawable(0);
        CharSequence name = $receiver.getText(1);
        $receiver.recycle();
        ((ImageView) _$_findCachedViewById(ViewIds.ivParameter)).setImageDrawable(drawable);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvParameter);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvParameter");
        textView.setText(name);
    }

    /**
     * Caches each id's view after its first lookup; a null result is looked up again on the next
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void setParameterValue(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvParameterValue);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvParameterValue");
        textView.setText(value);
        // A non-empty value hides the add icon and returns before setSelected, so the selected
        // state is left unchanged. An empty value shows the icon and marks the view selected.
        if (value.length() > 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(ViewIds.ivAddParameter);
            Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "ivAddParameter");
            ViewExtensionsKt.gone(appCompatImageView);
            return;
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(ViewIds.ivAddParameter);
        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView2, "ivAddParameter");
        ViewExtensionsKt.visible(appCompatImageView2);
        setSelected(true);
    }

    public /* synthetic */ ParameterView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
