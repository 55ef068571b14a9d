/*
 * Base for fragments that clears its private cachedViews map, when one exists, each time the
 * fragment's view is destroyed.
 */
package com.jalvivo.betterrunning.base.ui;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment {
    private HashMap cachedViews;

    public void clearCachedViews() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }
}
