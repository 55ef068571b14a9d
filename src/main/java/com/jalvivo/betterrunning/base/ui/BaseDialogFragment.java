/*
 * Gives dialog fragments a shared setup. A subclass builds its content view and stores it with
 * setCustomView, and onCreateView later hands that stored view back. createDialog wraps any view
 * in an AlertDialog that uses the app's dialog animation style, allows no enter or return
 * transition overlap, and replaces the window background. appComponent exposes the application's
 * dependency graph. onDestroyView clears the cachedViews map when one exists.
 */
package com.jalvivo.betterrunning.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.di.component.AppComponent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment extends DialogFragment {
    private HashMap cachedViews;
    protected View customView;

    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    /**
     * Needs an attached fragment, because getContext returns null before attachment and this then
     * throws a NullPointerException. The passed view becomes the dialog's whole content through
     * the builder.
     */
    protected final Dialog createDialog(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            Dialog dialog = builder.create();
            Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026                .create()");

            // The window is read again for each setting because getWindow may return null, and
            // each block skips its setting when it does.
            Window windows;
            if (dialog != null) {
                windows = dialog.getWindow();
                if (windows != null) {
                    WindowManager.LayoutParams attr = windows.getAttributes();
                    if (attr != null) {
                        // Window animations come from the window layout params, so this style
                        // decides how the dialog enters and leaves.
                        attr.windowAnimations = R.style.DialogTheme;
                    }
                }
            }

            if (dialog != null) {
                windows = dialog.getWindow();
                if (windows != null) {
                    windows.setAllowEnterTransitionOverlap(false);
                }
            }

            if (dialog != null) {
                windows = dialog.getWindow();
                if (windows != null) {
                    windows.setAllowReturnTransitionOverlap(false);
                }
            }

            // Window features are requested here, before the dialog is shown, because a window
            // accepts feature requests only before its content is set.
            dialog.requestWindowFeature(1);
            windows = dialog.getWindow();
            if (windows != null) {
                // Replaces the theme's default window background, so that frame drawable is not
                // drawn around the custom view.
                windows.setBackgroundDrawable(new ColorDrawable(0));
            }

            return dialog;
        }
    }

    protected final AppComponent appComponent() {
        return RunningApp.Companion.getAppComponent();
    }

    /**
     * Throws Kotlin's uninitialized-property exception, instead of returning null, when
     * setCustomView has not run yet.
     */
    protected final View getCustomView() {
        View view = this.customView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customView");
            throw null;
        }
    }

    protected final void setCustomView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.customView = view;
    }

    /**
     * The container and the saved state are ignored. The same stored view is returned on every
     * call, and if setCustomView never ran this throws like getCustomView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = this.customView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customView");
            throw null;
        }
    }

    /**
     * The cache is cleared after the parent has torn the view down, so cached entries do not
     * outlive the view they belong to.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }
}
