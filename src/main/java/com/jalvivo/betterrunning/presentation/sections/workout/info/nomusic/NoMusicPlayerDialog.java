/*
 * Shows a custom-layout dialog fragment, used by the router when no music app resolves, with a
 * close icon that dismisses it. onCreateDialog inflates the layout, stores it through
 * setCustomView and hands it to createDialog from the base class. A static Companion holds the
 * newInstance factory that callers use.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info.nomusic;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.jalvivo.betterrunning.R;
import com.jalvivo.betterrunning.ViewIds;
import com.jalvivo.betterrunning.base.ui.BaseDialogFragment;

public final class NoMusicPlayerDialog extends BaseDialogFragment {

    private HashMap viewCache;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because a dialog has no container yet; the lint warning
        // about that is suppressed.
        @SuppressLint("InflateParams") View customView = LayoutInflater.from(getActivity())
                .inflate(R.layout.no_music_player_dialog, null, false);
        setCustomView(customView);
        ((AppCompatImageView) getCustomView().findViewById(ViewIds.ivCloseIcon)).setOnClickListener(v -> dismiss());
        return createDialog(getCustomView());
    }
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NoMusicPlayerDialog newInstance() {
            return new NoMusicPlayerDialog();
        }
    }

    static {
        // The static initializer creates the single Companion before any caller can reach
        // newInstance.
        Companion = new Companion(null);
    }
    public static final NoMusicPlayerDialog.Companion Companion;

    @Override
    public void clearCachedViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached view lookups once the view is destroyed, so they do not outlive it.
        this.clearCachedViews();
    }
}
