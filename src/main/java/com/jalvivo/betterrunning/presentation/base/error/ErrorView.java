/*
 * Error panel that inflates its own layout and, when setErrorType is called, swaps the image,
 * title and description to match the kind of error. Child views are fetched through a lazy per-id
 * cache, so repeated updates don't walk the view tree again. Until setErrorType is first called,
 * the panel shows whatever the inflated layout holds, even though errorType already reads UNKNOWN.
 */
package com.jalvivo.betterrunning.presentation.base.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorView extends FrameLayout {

    private HashMap _$_findViewCache;
    private ErrorType errorType = ErrorType.UNKNOWN;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    private void inflateLayout() {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById lookups below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_error, this, true);
    }

    public final ErrorType getErrorType() {
        return this.errorType;
    }

    public final void setErrorType(ErrorType value) {
        this.errorType = value;
        TextView textView;
        // value must not be null, because switching on a null enum throws; UNKNOWN and any value
        // without its own case share the generic branch.
        switch (value) {
            case NETWORK:
                ((ImageView) _$_findCachedViewById(ViewIds.ivErrorImage)).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_no_internet));
                TextView tvErrorTitle = (TextView) _$_findCachedViewById(ViewIds.tvErrorTitle);
                Intrinsics.checkExpressionValueIsNotNull(tvErrorTitle, "tvErrorTitle");
                tvErrorTitle.setText(getContext().getString(R.string.error_lost_connection));
                textView = (TextView) _$_findCachedViewById(ViewIds.tvErrorDescription);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvErrorDescription");
                textView.setText(getContext().getString(R.string.error_please_check_your_internet_connection));
                return;

            case UNKNOWN:
            default:
                ((ImageView) _$_findCachedViewById(ViewIds.ivErrorImage)).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_oops));
                TextView tvErrorTitle2 = (TextView) _$_findCachedViewById(ViewIds.tvErrorTitle);
                Intrinsics.checkExpressionValueIsNotNull(tvErrorTitle2, "tvErrorTitle");
                tvErrorTitle2.setText(getContext().getString(R.string.error_unknown_title));
                textView = (TextView) _$_findCachedViewById(ViewIds.tvErrorDescription);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvErrorDescription");
                textView.setText(getContext().getString(R.string.error_something_went_wrong));
                return;
        }
    }

    /**
     * Creates the map on first use and remembers each id's view; when findViewById returns null,
     * that null is stored, so the same id is looked up again on the next call.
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
}
